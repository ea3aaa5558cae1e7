/*
 * Holds one phonebook contact as seven string fields that cross process boundaries as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel move the fields in one fixed order, and
 * toString renders only the non-empty fields as quoted key-value text.
 */
package jallatec.voiceservice.contact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本类用于标示通讯录中的联系人基本信息
 *
 */
public class ContactInfo implements Parcelable{

    private String type;         //电话簿类型，比如SIM1, SIM2, phone
    private String name;         //联系人名称
    private String phoneNumber;  //联系人号码
    private String headNumber;   //区号，比如+86
    private String tailNumber;   //除去区号的剩下的部分
    private String area;        //手机号码所在地区
    private String operator;     //手机号码运营商
    
    /**
     * Needed by createFromParcel, which fills the fields afterwards; every field starts as null
     * here.
     */
    public ContactInfo() {
    }

    /**
     * Arguments are stored as given, with no checks; phoneNumber is not required to equal
     * headNumber plus tailNumber.
     */
    public ContactInfo(String type, String name, String phoneNumber, String headNumber, String tailNumber, String area, String operator){
        this.type = type;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.headNumber = headNumber;
        this.tailNumber = tailNumber;
        this.area = area;
        this.operator = operator;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setName(String name){
        this.name = name;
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

    public void setOperator(String operator){
        this.operator = operator;
    }

    public String getType(){
        return type;
    }

    public String getName(){
        return name;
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

    public String getOperator(){
        return operator;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the wire format: createFromParcel reads the same seven strings in the
        // same order, so adding or moving a field means changing both together, or every later
        // field shifts by one.
        out.writeString(type);
        out.writeString(name);
        out.writeString(phoneNumber);
        out.writeString(headNumber);
        out.writeString(tailNumber);
        out.writeString(area);
        out.writeString(operator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }

        @Override
        public ContactInfo createFromParcel(Parcel in) {
           ContactInfo info = new ContactInfo();
           info.type = in.readString();
           info.name = in.readString();
           info.phoneNumber = in.readString();
           info.headNumber = in.readString();
           info.tailNumber = in.readString();
           info.area = in.readString();
           info.operator = in.readString();
           return info;
        }
    };

    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("{");
        // Null and empty fields are skipped alike, so a contact whose name is an empty string
        // shows no name key.
        if(type != null && !type.equals("")){
            sBuilder.append("'type':'" + type + "',");
        }

        if(name != null && !name.equals("")){
            sBuilder.append("'name':'" + name + "',");
        }

        if(phoneNumber != null && !phoneNumber.equals("")){
            sBuilder.append("'phoneNumber':'" + phoneNumber + "',");
        }

        if(headNumber != null && !headNumber.equals("")){
            sBuilder.append("'headNumber':'" + headNumber + "',");
        }

        if(tailNumber != null && !tailNumber.equals("")){
            sBuilder.append("'tailNumber':'" + tailNumber + "',");
        }

        if(area != null && !area.equals("")){
            sBuilder.append("'area':'" + area + "',");
        }

        if(operator != null && !operator.equals("")){
            sBuilder.append("'operator':'" + operator + "',");
        }
        // Drop the trailing comma, but never the opening brace
        if(sBuilder.charAt(sBuilder.length() - 1) == ','){
            // Example: type SIM1 and name Tom give {'type':'SIM1','name':'Tom'} once the last
            // comma is removed; a contact with no filled fields gives {} because the last
            // character is then the brace.
            sBuilder.deleteCharAt(sBuilder.length() - 1);
        }
        // A comma always follows the closing brace, so even an empty contact yields "{},".
        sBuilder.append("},");
        return sBuilder.toString();
    }
}
