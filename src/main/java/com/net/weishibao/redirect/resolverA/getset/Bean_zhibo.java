/*
 * Holds two sets of eleven numbered lists: fenleiz0 to fenleiz10 of Member_01152 and guanggao0 to
 * guanggao10 of Lunbo_01152. Every field has only a plain getter and setter, which store and
 * return the reference as given, so an unset list reads as null rather than empty. Unlike
 * Bean_weizixun_01198, there is no index lookup and no first-non-empty search, so a caller
 * choosing a slot by number must pick the matching accessor itself.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_zhibo {

	/**
	 * The fenleiz slots are numbered 0 to 10 with no range check or helper, so adding a slot needs
	 * a new field, getter and setter together.
	 */
	private List<Member_01152> fenleiz0;
	private List<Member_01152> fenleiz1;
	private List<Member_01152> fenleiz2;
	private List<Member_01152> fenleiz3;
	private List<Member_01152> fenleiz4;
	private List<Member_01152> fenleiz5;
	private List<Member_01152> fenleiz6;
	private List<Member_01152> fenleiz7;
	private List<Member_01152> fenleiz8;
	private List<Member_01152> fenleiz9;
	private List<Member_01152> fenleiz10;

	/**
	 * The guanggao slots reuse the suffixes 0 to 10 but hold Lunbo_01152; they are independent
	 * fields, and nothing here keeps their contents in step with the fenleiz slots.
	 */
	private List<Lunbo_01152> guanggao0;
	private List<Lunbo_01152> guanggao1;
	private List<Lunbo_01152> guanggao2;
	private List<Lunbo_01152> guanggao3;
	private List<Lunbo_01152> guanggao4;
	private List<Lunbo_01152> guanggao5;
	private List<Lunbo_01152> guanggao6;
	private List<Lunbo_01152> guanggao7;
	private List<Lunbo_01152> guanggao8;
	private List<Lunbo_01152> guanggao9;
	private List<Lunbo_01152> guanggao10;

	/**
	 * Returns the stored reference with no copy, so changes made to the returned list show in this
	 * object; it is null if setFenleiz0 was never called.
	 */
	public List<Member_01152> getFenleiz0() {
		return fenleiz0;
	}

	/**
	 * Accepts null or an empty list as given; none of the setters in this class validates its
	 * argument.
	 */
	public void setFenleiz0(List<Member_01152> fenleiz0) {
		this.fenleiz0 = fenleiz0;
	}

	public List<Member_01152> getFenleiz1() {
		return fenleiz1;
	}

	public void setFenleiz1(List<Member_01152> fenleiz1) {
		this.fenleiz1 = fenleiz1;
	}

	public List<Member_01152> getFenleiz2() {
		return fenleiz2;
	}

	public void setFenleiz2(List<Member_01152> fenleiz2) {
		this.fenleiz2 = fenleiz2;
	}

	public List<Member_01152> getFenleiz3() {
		return fenleiz3;
	}

	public void setFenleiz3(List<Member_01152> fenleiz3) {
		this.fenleiz3 = fenleiz3;
	}

	public List<Member_01152> getFenleiz4() {
		return fenleiz4;
	}

	public void setFenleiz4(List<Member_01152> fenleiz4) {
		this.fenleiz4 = fenleiz4;
	}

	public List<Member_01152> getFenleiz5() {
		return fenleiz5;
	}

	public void setFenleiz5(List<Member_01152> fenleiz5) {
		this.fenleiz5 = fenleiz5;
	}

	public List<Member_01152> getFenleiz6() {
		return fenleiz6;
	}

	public void setFenleiz6(List<Member_01152> fenleiz6) {
		this.fenleiz6 = fenleiz6;
	}

	public List<Member_01152> getFenleiz7() {
		return fenleiz7;
	}

	public void setFenleiz7(List<Member_01152> fenleiz7) {
		this.fenleiz7 = fenleiz7;
	}

	public List<Member_01152> getFenleiz8() {
		return fenleiz8;
	}

	public void setFenleiz8(List<Member_01152> fenleiz8) {
		this.fenleiz8 = fenleiz8;
	}

	public List<Member_01152> getFenleiz9() {
		return fenleiz9;
	}

	public void setFenleiz9(List<Member_01152> fenleiz9) {
		this.fenleiz9 = fenleiz9;
	}

	public List<Member_01152> getFenleiz10() {
		return fenleiz10;
	}

	public void setFenleiz10(List<Member_01152> fenleiz10) {
		this.fenleiz10 = fenleiz10;
	}

	/**
	 * Like the fenleiz getters, these do no null-to-empty substitution, unlike the String getters
	 * in Bean_wenhuaquan_Bianji.
	 */
	public List<Lunbo_01152> getGuanggao0() {
		return guanggao0;
	}

	public void setGuanggao0(List<Lunbo_01152> guanggao0) {
		this.guanggao0 = guanggao0;
	}

	public List<Lunbo_01152> getGuanggao1() {
		return guanggao1;
	}

	public void setGuanggao1(List<Lunbo_01152> guanggao1) {
		this.guanggao1 = guanggao1;
	}

	public List<Lunbo_01152> getGuanggao2() {
		return guanggao2;
	}

	public void setGuanggao2(List<Lunbo_01152> guanggao2) {
		this.guanggao2 = guanggao2;
	}

	public List<Lunbo_01152> getGuanggao3() {
		return guanggao3;
	}

	public void setGuanggao3(List<Lunbo_01152> guanggao3) {
		this.guanggao3 = guanggao3;
	}

	public List<Lunbo_01152> getGuanggao4() {
		return guanggao4;
	}

	public void setGuanggao4(List<Lunbo_01152> guanggao4) {
		this.guanggao4 = guanggao4;
	}

	public List<Lunbo_01152> getGuanggao5() {
		return guanggao5;
	}

	public void setGuanggao5(List<Lunbo_01152> guanggao5) {
		this.guanggao5 = guanggao5;
	}

	public List<Lunbo_01152> getGuanggao6() {
		return guanggao6;
	}

	public void setGuanggao6(List<Lunbo_01152> guanggao6) {
		this.guanggao6 = guanggao6;
	}

	public List<Lunbo_01152> getGuanggao7() {
		return guanggao7;
	}

	public void setGuanggao7(List<Lunbo_01152> guanggao7) {
		this.guanggao7 = guanggao7;
	}

	public List<Lunbo_01152> getGuanggao8() {
		return guanggao8;
	}

	public void setGuanggao8(List<Lunbo_01152> guanggao8) {
		this.guanggao8 = guanggao8;
	}

	public List<Lunbo_01152> getGuanggao9() {
		return guanggao9;
	}

	public void setGuanggao9(List<Lunbo_01152> guanggao9) {
		this.guanggao9 = guanggao9;
	}

	public List<Lunbo_01152> getGuanggao10() {
		return guanggao10;
	}

	public void setGuanggao10(List<Lunbo_01152> guanggao10) {
		this.guanggao10 = guanggao10;
	}

}
