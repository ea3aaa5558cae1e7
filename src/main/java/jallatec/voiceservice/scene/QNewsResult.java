/*
 * Carries a news request, an id, a channel and the raw text, as three public strings that default
 * to empty and cross processes as a Parcelable written and read in the order newsId, newsCategory,
 * rawText.
 */
package jallatec.voiceservice.scene;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable news result.
 */
public class QNewsResult implements Parcelable {
    /**
     * 新闻ID.
     */
    public String newsId = "";
    /**
     * 新闻频道.
     */
    public String newsCategory = "";
    /**
     * 原始文本.
     */
    public String rawText = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QNewsResult> CREATOR = new Parcelable.Creator<QNewsResult>() {

        public QNewsResult[] newArray(int size) {
            return new QNewsResult[size];
        }

        // The field order must mirror writeToParcel.
        public QNewsResult createFromParcel(Parcel in) {
            // Each read replaces the empty default, so a string that was written as null comes
            // back null.
            QNewsResult entity = new QNewsResult();
            entity.newsId = in.readString();
            entity.newsCategory = in.readString();
            entity.rawText = in.readString();
            return entity;
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsId);
        dest.writeString(newsCategory);
        dest.writeString(rawText);
    }

}
