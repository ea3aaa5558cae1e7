package com.jallatec.sdk.vrcontrol.bt;

import java.util.List;

/**
 * A contact with all its phone numbers; each number is a BTPhoneInfoAbs.
 */
public abstract class BTContactInfoAbs {

    /**
     * 获取联系人姓名
     * @return 联系人姓名
     */
    public abstract String getName();

    /**
     * 获取联系人的名
     * @return 联系人的名
     */
    public abstract String getFirstName();

    /**
     * 获取联系人的姓
     * @return 联系人的姓
     */
    public abstract String getLastName();

    /**
     * 获取联系人的电话号码列表
     * @return 电话号码列表，可为空
     */
    public abstract List<BTPhoneInfoAbs> getPhoneList();

}
