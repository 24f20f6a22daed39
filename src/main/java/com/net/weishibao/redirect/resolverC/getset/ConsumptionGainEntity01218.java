/*
 * Holds one page of earnings detail: three detail lists (income, withdrawal, expenditure), a total
 * amount and several paging counters. Each setter stores the value and returns the same instance,
 * so a response can be filled in one chained expression. The lists are held by reference, so
 * changes to a list after it is set show up through its getter. A filled instance is handed back
 * through LogicConsumProfit.revenueDetailsCallBackData.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;
import java.util.List;

/**
 * 收益详情的实体
 */
public class ConsumptionGainEntity01218 implements Serializable{
    /**
     * All three lists stay null until their setters are called, so code reading a partly filled
     * instance must check for null before iterating.
     */
    private List<IncomeBreakdownEntity01218> shourumingxi;//收入明细的集合
    private List<cashWithdrawalDetailsEntity01218> tixianmingxi;//提现明细的集合
    private List<DetailsOfExpendituresEntity01218> zhichumingxi;//支出明细
    private float totalMoney;//总收益
    /**
     * The int paging fields default to 0 and are never checked or derived from one another, so
     * callers must keep them consistent.
     */
    private int pagenum;//每页显示的记录数
    private int lastcount;//总页数
    private int current;//当前页
    private int totle;//总条数
    private int totlePage;//每个子标签的总页数
    /**
     * Returns the stored list itself, not a copy.
     */
    public List<cashWithdrawalDetailsEntity01218> getTixianmingxi() {
        return tixianmingxi;
    }

    /**
     * Stores the list reference as given and returns this, so a later setter can follow in the
     * same expression.
     */
    public ConsumptionGainEntity01218 setTixianmingxi(List<cashWithdrawalDetailsEntity01218> tixianmingxi) {
        this.tixianmingxi = tixianmingxi;
        return this;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public ConsumptionGainEntity01218 setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
        return this;
    }

    public List<DetailsOfExpendituresEntity01218> getZhichumingxi() {
        return zhichumingxi;
    }

    public ConsumptionGainEntity01218 setZhichumingxi(List<DetailsOfExpendituresEntity01218> zhichumingxi) {
        this.zhichumingxi = zhichumingxi;
        return this;
    }

    public int getTotlePage() {
        return totlePage;
    }

    public int getTotle() {
        return totle;
    }

    public int getCurrent() {
        return current;
    }

    public int getLastcount() {
        return lastcount;
    }

    public int getPagenum() {
        return pagenum;
    }

    public List<IncomeBreakdownEntity01218> getShourumingxi() {
        return shourumingxi;
    }

    /**
     * Every setter in this class returns this rather than void, which allows chaining but means
     * the methods do not follow the plain void-setter pattern.
     */
    public ConsumptionGainEntity01218 setTotlePage(int totlePage) {
        this.totlePage = totlePage;
        return this;
    }

    public ConsumptionGainEntity01218 setTotle(int totle) {
        this.totle = totle;
        return this;
    }

    public ConsumptionGainEntity01218 setCurrent(int current) {
        this.current = current;
        return this;
    }

    public ConsumptionGainEntity01218 setLastcount(int lastcount) {
        this.lastcount = lastcount;
        return this;
    }

    public ConsumptionGainEntity01218 setPagenum(int pagenum) {
        this.pagenum = pagenum;
        return this;
    }

    public ConsumptionGainEntity01218 setShourumingxi(List<IncomeBreakdownEntity01218> shourumingxi) {
        this.shourumingxi = shourumingxi;
        return this;
    }
}
