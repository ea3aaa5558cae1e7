/*
 * Carries a music or media request as public fields that callers set directly: raw text, search
 * terms such as artist, song and album, and descriptive metadata. writeToParcel flattens all
 * nineteen fields, fifteen strings and four ints, in one fixed sequence. CREATOR reads that same
 * sequence back into a new instance.
 */
package jallatec.voiceservice.scene;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable music or media result. Strings default to empty, and category to -1, meaning no
 * genre. Those defaults apply only to locally built objects, because unparceling overwrites every
 * field.
 */
public class QMusicResult implements Parcelable {
    /**
     * 原始文本.
     */
    public String rawText = "";
    /**
     * 网络随机品类.
     */
    public String weakmatch = "";
    /**
     * 媒体类型，见MediaType.
     */
    public int mediaType;
    /**
     * 声音来源分类，见SourceType.
     */
    public int sourceType;
    /**
     * 歌手.
     */
    public String artist = "";
    /**
     * 歌曲名.
     */
    public String song = "";
    /**
     * 专辑名.
     */
    public String album = "";
    /**
     * 专辑曲目顺序.
     */
    public int albumIndex;
    /**
     * 音乐类型.
     */
    public int category = -1;
    /**
     * CP自定义分类.
     */
    public String categoryStr = "";
    /**
     * CP自定义二级分类.
     */
    public String subCategoryStr = "";
    /**
     * 作者.
     */
    public String author = "";
    /**
     * 作曲家.
     */
    public String composer = "";
    /**
     * 描述.
     */
    public String description = "";
    /**
     * 评级.
     */
    public String rating = "";
    /**
     * 副标题.
     */
    public String subtitle = "";
    /**
     * 发行年份.
     */
    public String year = "";
    /**
     * CP自定义ID.
     */
    public String mediaId = "";
    /**
     * CP包名.
     */
    public String mediaCp = "";

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<QMusicResult> CREATOR = new Parcelable.Creator<QMusicResult>() {

        public QMusicResult[] newArray(int size) {
            return new QMusicResult[size];
        }

        // The field order must mirror writeToParcel.
        public QMusicResult createFromParcel(Parcel in) {
            // The new object starts with the empty-string and -1 defaults, but each line below
            // replaces them, so a string that was written as null comes back as null rather than
            // empty.
            QMusicResult entity = new QMusicResult();
            entity.rawText = in.readString();
            entity.weakmatch = in.readString();
            entity.mediaType = in.readInt();
            entity.sourceType = in.readInt();
            entity.artist = in.readString();
            entity.song = in.readString();
            entity.album = in.readString();
            entity.albumIndex = in.readInt();
            // category travels as a plain int, so -1 or any other code passes through unchanged;
            // nothing here checks it against a genre.
            entity.category = in.readInt();
            entity.categoryStr = in.readString();
            entity.subCategoryStr = in.readString();
            entity.author = in.readString();
            entity.composer = in.readString();
            entity.description = in.readString();
            entity.rating = in.readString();
            entity.subtitle = in.readString();
            entity.year = in.readString();
            entity.mediaId = in.readString();
            entity.mediaCp = in.readString();
            return entity;
        }
    };

    /**
     * Adding a field means adding a write here and a read in createFromParcel at the same
     * position; a mismatch shifts every later read onto the wrong value, for example an int read
     * where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawText);
        dest.writeString(weakmatch);
        dest.writeInt(mediaType);
        dest.writeInt(sourceType);
        dest.writeString(artist);
        dest.writeString(song);
        dest.writeString(album);
        dest.writeInt(albumIndex);
        dest.writeInt(category);
        dest.writeString(categoryStr);
        dest.writeString(subCategoryStr);
        dest.writeString(author);
        dest.writeString(composer);
        dest.writeString(description);
        dest.writeString(rating);
        dest.writeString(subtitle);
        dest.writeString(year);
        dest.writeString(mediaId);
        dest.writeString(mediaCp);
    }

}
