/*
 * Carries one address-book contact — its full name, first and last names, and a list of PhoneInfo
 * numbers — through an Android Parcel. The setters and getters store and return the fields as
 * given. writeToParcel flattens the four fields, and CREATOR rebuilds a fresh instance by reading
 * them back in the same order.
 */
package jallatec.voiceservice.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 本类用于标示通讯录中的联系人及其所有电话号码
 *
 */
public class ContactInfoV2 implements Parcelable {

    private String name;                 //联系人名称
    private String firstName;            //名
    private String lastName;             //姓
    private List<PhoneInfo> phoneInfoList; //联系人的电话号码

    public ContactInfoV2() {
    }

    public void setName(String name){
        this.name = name;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public void setPhoneInfoList(List<PhoneInfo> phoneInfoList){
        this.phoneInfoList = phoneInfoList;
    }

    public String getName(){
        return name;
    }

    public String getFirstName(){
        return firstName;
    }

    public String getLastName(){
        return lastName;
    }

    public List<PhoneInfo> getPhoneInfoList(){
        return phoneInfoList;
    }

    /**
     * The field order here must match createFromParcel exactly. The phones follow the names as a
     * typed list.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(firstName);
        out.writeString(lastName);
        // writeTypedList writes a count and then each PhoneInfo through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        out.writeTypedList(phoneInfoList);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written fields.
        return 0;
    }

    public static final Parcelable.Creator<ContactInfoV2> CREATOR = new Creator<ContactInfoV2>() {

        @Override
        public ContactInfoV2[] newArray(int size) {
            return new ContactInfoV2[size];
        }

        @Override
        public ContactInfoV2 createFromParcel(Parcel in) {
            // The creator is nested in this class, so it can fill the private fields directly
            // without the setters.
            ContactInfoV2 info = new ContactInfoV2();
            info.name = in.readString();
            info.firstName = in.readString();
            info.lastName = in.readString();
            // PhoneInfo.CREATOR must read exactly what PhoneInfo.writeToParcel wrote. The result
            // is a new ArrayList, not the sender's list object.
            info.phoneInfoList = in.createTypedArrayList(PhoneInfo.CREATOR);
            return info;
        }
    };
}
