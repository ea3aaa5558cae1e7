/*
 * Carries one chat result as a Parcelable: the contact's identity fields, the raw text, the
 * context and the raw voice audio, moved across processes. The OPERATION_ and CHAT_MSG_ constants
 * are not stored in any field here, and toString prints every field except the audio bytes.
 */
package jallatec.voiceservice.scene;

import android.os.Parcel;
import android.os.Parcelable;

public class QChatResult implements Parcelable {
    /**
     * 开启.
     */
    public static final int OPERATION_OPEN = 0;
    /**
     * 关闭.
     */
    public static final int OPERATION_CLOSE = 1;

    /**
     * 消息的类型未知.
     */
    public static final int CHAT_MSG_UNKNOW = -1;
    /**
     * 文本消息.
     */
    public static final int CHAT_MSG_TEXT = 0;
    /**
     * 语音消息.
     */
    public static final int CHAT_MSG_VOICE = 1;
    /**
     * 录音后发文本消息.
     */
    public static final int CHAT_MSG_TEXT_NEEDRECORD = 2;
    /**
     * 录音后发语音消息.
     */
    public static final int CHAT_MSG_VOICE_NEEDRECORD = 3;

    /**
     * 用户对应的ID.
     */
    public String id = "";
    /**
     * 用户对应的名称.
     */
    public String name = "";
    /**
     * 用户的原始名称.
     */
    public String originalname = "";
    /**
     * 用户的性别.
     */
    public String sex = "";
    /**
     * 用户的年龄.
     */
    public int age = -1;
    /**
     * 用户的地址.
     */
    public String address = "";
    /**
     * 原始文本.
     */
    public String rawText = "";
    /**
     * 上下文内容.
     */
    public String context = "";
    /**
     * 语音的原始音频数据.
     */
    public byte[] voicRawData = new byte[128];

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QChatResult> CREATOR = new Parcelable.Creator<QChatResult>() {

        public QChatResult[] newArray(int size) {
            return new QChatResult[size];
        }

        // Reads in exactly the order writeToParcel writes, with age as the one int among the
        // strings; reading out of step would misassign every later field. The field defaults apply
        // only until these reads overwrite them.
        public QChatResult createFromParcel(Parcel in) {
            QChatResult entity = new QChatResult();
            entity.id = in.readString();
            entity.name = in.readString();
            entity.originalname = in.readString();
            entity.sex = in.readString();
            entity.age = in.readInt();
            entity.address = in.readString();
            entity.rawText = in.readString();
            entity.context = in.readString();
            // Replaces the 128-byte default; createByteArray returns null if the sender wrote a
            // null array, and otherwise an array of the sent length.
            entity.voicRawData = in.createByteArray();
            return entity;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(originalname);
        dest.writeString(sex);
        dest.writeInt(age);
        dest.writeString(address);
        dest.writeString(rawText);
        dest.writeString(context);
        // writeByteArray records the length first, so a default instance sends its full 128-byte
        // buffer rather than an empty array.
        dest.writeByteArray(voicRawData);
    }

    @Override
    public String toString() {
        // Prints age as -1 when it was never set, and leaves voicRawData out.
        StringBuffer sb = new StringBuffer();
        sb.append("========= QChatResult ===== \n");
        sb.append("id: " + id + "\n");
        sb.append("name: " + name + "\n");
        sb.append("originalname: " + originalname + "\n");
        sb.append("sex: " + sex + "\n");
        sb.append("age: " + age + "\n");
        sb.append("address: " + address + "\n");
        sb.append("rawText: " + rawText + "\n");
        sb.append("context: " + context + "\n");
        return sb.toString();
    }

}
