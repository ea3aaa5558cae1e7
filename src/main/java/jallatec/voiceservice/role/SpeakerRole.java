/*
 * Pairs a speaker's int id with its name and passes the pair between processes as a Parcelable;
 * the id is written first, then the name, and CREATOR reads them in that order into a blank
 * instance.
 */
package jallatec.voiceservice.role;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本类用于标示一个发音人：id与名称
 *
 */
public class SpeakerRole implements Parcelable {

    private int id;        //发音人ID
    private String name;   //发音人名称

    /**
     * Used by CREATOR, which then sets id and name directly because the class has no setters.
     */
    public SpeakerRole() {
    }

    public SpeakerRole(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpeakerRole> CREATOR = new Creator<SpeakerRole>() {

        @Override
        public SpeakerRole[] newArray(int size) {
            return new SpeakerRole[size];
        }

        @Override
        public SpeakerRole createFromParcel(Parcel in) {
            SpeakerRole role = new SpeakerRole();
            role.id = in.readInt();
            role.name = in.readString();
            return role;
        }
    };
}
