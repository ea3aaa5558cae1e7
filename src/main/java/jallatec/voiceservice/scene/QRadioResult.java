package jallatec.voiceservice.scene;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable radio result. band is the id of a Band (0 FM, 1 AM) and frequency an int, as the
 * radio intents expose them.
 */
public class QRadioResult implements Parcelable {
    /**
     * 频段.
     */
    public int band;
    /**
     * 频率.
     */
    public int frequency;
    /**
     * 频道名称.
     */
    public String name = "";
    /**
     * 节目类型.
     */
    public String category = "";
    /**
     * 地区名.
     */
    public String location = "";
    /**
     * 原始文本.
     */
    public String rawText = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QRadioResult> CREATOR = new Parcelable.Creator<QRadioResult>() {

        public QRadioResult[] newArray(int size) {
            return new QRadioResult[size];
        }

        // The field order must mirror writeToParcel.
        public QRadioResult createFromParcel(Parcel in) {
            QRadioResult entity = new QRadioResult();
            // Band and frequency are both ints, so swapping their reads would go unnoticed.
            // Neither value is range-checked here, so a band id such as 7 arrives unchanged.
            entity.band = in.readInt();
            entity.frequency = in.readInt();
            entity.name = in.readString();
            entity.category = in.readString();
            entity.location = in.readString();
            entity.rawText = in.readString();
            return entity;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come before the four strings; createFromParcel reads them in the same
        // order.
        dest.writeInt(band);
        dest.writeInt(frequency);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(location);
        dest.writeString(rawText);
    }

}
