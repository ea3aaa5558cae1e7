package com.jallatec.sdk.vrcontrol.chat.contact;

/**
 * getAge returns a primitive int, so an unknown age cannot be null and must be given as a chosen
 * number.
 */
public interface IContact {
    /**
     * @return 用户ID, 用户唯一标识
     */
    String getID();

    /**
     * @return 用户姓名
     */
    String getName();

    /**
     * @return 用户昵称
     */
    String getNickName();

    /**
     * @return 性别(man,woman)
     */
    String getSex();

    /**
     * @return 年龄
     */
    int getAge();

    /**
     * @return 城市
     */
    String getAddress();
}
