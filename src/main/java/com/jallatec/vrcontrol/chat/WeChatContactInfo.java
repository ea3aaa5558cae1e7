package com.jallatec.vrcontrol.chat;

import com.jallatec.sdk.vrcontrol.chat.contact.IContact;

/**
 * Plain contact record serialized for the voice service. Empty strings and an age of -1 mean
 * unset.
 */
public class WeChatContactInfo implements IContact {

    public String id       = "";
    public String name     = "";
    public String originalname     = "";
    public String sex      = "";
    /**
     * -1 marks the age as unset, and toString then omits it. Any other value, including 0, is
     * written.
     */
    public int    age      = -1;
    public String address  = "";

    /**
     * 获取用户的id
     *
     * @return id
     */
    @Override
    public String getID() {
        return id;
    }

    /**
     * 获取用户的昵称
     *
     * @return name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 获取用户的原始昵称
     *
     * @return originalname
     */
    @Override
    public String getNickName() {
        return originalname;
    }

    /**
     * 获取用户的性别
     *
     * @return sex
     */
    @Override
    public String getSex() {
        return sex;
    }

    /**
     * 获取用户的年龄
     *
     * @return age
     */
    @Override
    public int getAge() {
        return age;
    }

    /**
     * 获取用户的地址
     *
     * @return address
     */
    @Override
    public String getAddress() {
        return address;
    }


    /**
     * Every value is single-quoted, including age, with a backslash before each backslash or single
     * quote in it. For example, id "7" and age 30 give "{'id':'7','age':'30'},". When all fields
     * are unset the result is "{},". The trailing comma is what listToString strips from the last
     * element.
     */
    @Override
    public String toString() {
        // 拼成字符串 "{'id':'','name':'','originalname':'','sex':'','age':'','address':''},"，空字段省略
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("{");
        if (id != null && !id.equals("")) {
            sBuilder.append("'id':'" + escape(id) + "',");
        }
        if (name != null && !name.equals("")) {
            sBuilder.append("'name':'" + escape(name) + "',");
        }
        if (originalname != null && !originalname.equals("")) {
            sBuilder.append("'originalname':'" + escape(originalname) + "',");
        }
        if (sex != null && !sex.equals("")) {
            sBuilder.append("'sex':'" + escape(sex) + "',");
        }
        if (age != -1) {
            sBuilder.append("'age':'" + age + "',");
        }
        if (address != null && !address.equals("")) {
            sBuilder.append("'address':'" + escape(address) + "',");
        }
        // A length of 1 means only "{" was written, so there is no comma to remove.
        if (sBuilder.length() > 1) {
            sBuilder.deleteCharAt(sBuilder.length()-1);//去除最后一个逗号
        }
        sBuilder.append("},");
        return sBuilder.toString();
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
