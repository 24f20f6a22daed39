/*
 * Supplies NetModel with the register path that its background task posts parameters to.
 */
package com.hz.general.mvp.model;

import com.hz.general.mvp.model.base.NetModel;

public class PhoneRegisterModel extends NetModel {
	@Override
	public String requserUrl() {
		return "memberE01165?mode=A-user-add&mode2=register";
	}
}
