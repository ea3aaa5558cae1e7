/*
 * Holds one tip: a type code, a title, two lines of text, a TTS string, an optional bitmap and a
 * priority code, filled through setters and read through getters. It crosses processes as a
 * Parcelable, with the bitmap nested in the stream between the TTS string and the priority, so
 * CREATOR must read the bitmap before it reads the priority.
 */
package jallatec.voiceservice.tip;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本类用于标示一个Tip提示：类型、标题、内容、TTS、图片与优先级
 *
 */
public class Tip implements Parcelable {

    private int tipType;          //Tip类型：0-文字，1-图片文字
    private String tipTitle;      //标题
    private String tipContent;    //第一行文字描述
    private String tipContent2;   //第二行描述
    private String tipTTS;        //播报TTS
    /**
     * setTipBitmap stores the caller's Bitmap reference and getTipBitmap hands back that same
     * object, so changes made through either side show on the other.
     */
    private Bitmap tipBitmap;     //关联的图片
    private int tipPriority;      //优先级：0-低，1-中，2-高

    /**
     * All fields start at 0 or null, so a Tip whose bitmap was never set parcels a null bitmap.
     */
    public Tip() {
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipContent2(String tipContent2) {
        this.tipContent2 = tipContent2;
    }

    public void setTipTTS(String tipTTS) {
        this.tipTTS = tipTTS;
    }

    public void setTipBitmap(Bitmap tipBitmap) {
        this.tipBitmap = tipBitmap;
    }

    public void setTipPriority(int tipPriority) {
        this.tipPriority = tipPriority;
    }

    public int getTipType() {
        return tipType;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTipContent2() {
        return tipContent2;
    }

    public String getTipTTS() {
        return tipTTS;
    }

    public Bitmap getTipBitmap() {
        return tipBitmap;
    }

    public int getTipPriority() {
        return tipPriority;
    }

    /**
     * The field order here must match createFromParcel exactly. The bitmap goes as a nested
     * Parcelable and may be null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(tipType);
        out.writeString(tipTitle);
        out.writeString(tipContent);
        out.writeString(tipContent2);
        out.writeString(tipTTS);
        out.writeParcelable(tipBitmap, flags);
        out.writeInt(tipPriority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Tip> CREATOR = new Creator<Tip>() {

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }

        @Override
        public Tip createFromParcel(Parcel in) {
            Tip tip = new Tip();
            tip.tipType = in.readInt();
            tip.tipTitle = in.readString();
            tip.tipContent = in.readString();
            tip.tipContent2 = in.readString();
            tip.tipTTS = in.readString();
            // The Bitmap class loader lets readParcelable rebuild the nested Bitmap; a null
            // written earlier reads back as null.
            tip.tipBitmap = in.readParcelable(Bitmap.class.getClassLoader());
            tip.tipPriority = in.readInt();
            return tip;
        }
    };
}
