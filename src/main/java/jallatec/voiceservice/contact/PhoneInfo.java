/*
 * Holds one contact phone number with its split-out prefix and suffix, a region string and two int
 * codes, and carries them across Android process boundaries as a Parcelable. Callers fill it
 * through the setters. writeToParcel flattens the six fields as two ints around four strings, and
 * CREATOR rebuilds an instance by reading them back in that same order.
 */
package jallatec.voiceservice.contact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本类用于标示联系人的一个电话号码
 *
 */
public class PhoneInfo implements Parcelable {

    private int type;            //号码类型：0-居家，1-工作，2-手机，3-其他
    private String phoneNumber;  //联系人号码
    /**
     * headNumber and tailNumber are set on their own, and nothing here derives them from
     * phoneNumber, so whoever sets the number must set them to match.
     */
    private String headNumber;   //号码前3位
    private String tailNumber;   //号码后4位
    private String area;         //手机号码所在地区
    private int operator;        //运营商：0-中国移动 1-中国电信 2-中国联通 3-其他

    /**
     * Every field starts at 0 or null until a setter or CREATOR assigns it.
     */
    public PhoneInfo() {
    }

    public void setType(int type){
        this.type = type;
    }

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    public void setHeadNumber(String headNumber){
        this.headNumber = headNumber;
    }

    public void setTailNumber(String tailNumber){
        this.tailNumber = tailNumber;
    }

    public void setArea(String area){
        this.area = area;
    }

    public void setOperator(int operator){
        this.operator = operator;
    }

    public int getType(){
        return type;
    }

    public String getPhoneNumber(){
        return phoneNumber;
    }

    public String getHeadNumber(){
        return headNumber;
    }

    public String getTailNumber(){
        return tailNumber;
    }

    public String getArea(){
        return area;
    }

    public int getOperator(){
        return operator;
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(phoneNumber);
        out.writeString(headNumber);
        out.writeString(tailNumber);
        out.writeString(area);
        out.writeInt(operator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PhoneInfo> CREATOR = new Creator<PhoneInfo>() {

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }

        @Override
        public PhoneInfo createFromParcel(Parcel in) {
            PhoneInfo info = new PhoneInfo();
            info.type = in.readInt();
            // A null string written by writeString reads back as null, so an unset number is still
            // null after the trip.
            info.phoneNumber = in.readString();
            info.headNumber = in.readString();
            info.tailNumber = in.readString();
            info.area = in.readString();
            info.operator = in.readInt();
            return info;
        }
    };
}
