/*
 * Holds one Bluetooth contact as seven public string fields. Callers set the fields directly, and
 * the IBTContactInfo getters return them unchanged. toString renders only the fields that are
 * neither null nor empty, as a list of quoted key/value pairs.
 */
package com.jallatec.vrcontrol.bt;

import com.jallatec.sdk.vrcontrol.bt.IBTContactInfo;

public class BTContactInfo implements IBTContactInfo {
    public String type;
    public String name;
    public String phoneNumber;
    public String headNumber;
    public String tailNumber;
    public String area;
    public String operator;

    /**
     * Leaves every field null, so each getter returns null until a caller assigns that field.
     */
    public BTContactInfo() {
        
    }


    @Override
    public String getType() {
        return this.type;
    }
    
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String getHeadNumber() {
        return this.headNumber;
    }

    @Override
    public String getTailNumber() {
        return this.tailNumber;
    }

    @Override
    public String getArea() {
        return this.area;
    }

    @Override
    public String getOperator() {
        return this.operator;
    }

    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("{");
        if (type != null && !type.equals(""))
        {
            sBuilder.append("'type':'" + type + "',");
        }
        if (name != null && !name.equals(""))
        {
            sBuilder.append("'name':'" + name + "',");
        }
        if (phoneNumber != null && !phoneNumber.equals(""))
        {
            sBuilder.append("'phoneNumber':'" + phoneNumber + "',");
        }
        if (headNumber != null && !headNumber.equals(""))
        {
            sBuilder.append("'headNumber':'" + headNumber + "',");
        }
        if (tailNumber != null && !tailNumber.equals(""))
        {
            sBuilder.append("'tailNumber':'" + tailNumber + "',");
        }
        if (area != null && !area.equals(""))
        {
            sBuilder.append("'area':'" + area + "',");
        }
        if (operator != null && !operator.equals(""))
        {
            sBuilder.append("'operator':'" + operator + "',");
        }
        // Each appended pair ends in a comma, and deleting the last character drops the trailing
        // one before the closing brace. For example, type "home" and name "x" give
        // {'type':'home','name':'x'},.
        sBuilder.deleteCharAt(sBuilder.length() - 1);
        sBuilder.append("},");
        return sBuilder.toString();
    }

}
