/*
 * Robolectric tests that drive the media, music and local radio control APIs against one shared
 * service object and check what reaches the app-side listeners. Each test connects an API,
 * declares a listener, takes the observer the service recorded, calls it as the service would, and
 * compares what the listener appended to received with the values that went in. The service's
 * refusing flag decides whether a declaration succeeds. Tests read the first observer they find,
 * so each relies on being the only declarer at that moment. Helpers build fully filled results and
 * check that a wrapper hands back every field.
 */
package com.jallatec.sdk.vrcontrol.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.jallatec.sdk.radio.Band;
import com.jallatec.sdk.vrcontrol.VrCtrlAPI;
import com.jallatec.sdk.vrcontrol.app.AppCtrlAction;
import com.jallatec.sdk.vrcontrol.app.AppCtrlIntent;
import com.jallatec.sdk.vrcontrol.app.IAppCtrlIntent;
import com.jallatec.sdk.vrcontrol.common.IResponse;
import com.jallatec.sdk.vrcontrol.localradio.ICtrlLocalRadioIntent;
import com.jallatec.sdk.vrcontrol.localradio.IVrLocalRadioCtrlAPI;
import com.jallatec.sdk.vrcontrol.localradio.RadioIntentHandling;
import com.jallatec.sdk.vrcontrol.music.ICtrlMusicActionIntent;
import com.jallatec.sdk.vrcontrol.music.IMusicIntent;
import com.jallatec.sdk.vrcontrol.music.IPlayMusicIntent;
import com.jallatec.sdk.vrcontrol.music.ISearchMusicIntent;
import com.jallatec.sdk.vrcontrol.music.MusicCtrlAction;
import com.jallatec.sdk.vrcontrol.music.MusicIntentHandling;
import com.jallatec.sdk.vrcontrol.music.VrMusicCtrlAPI;
import com.jallatec.vrcontrol.ConnectionRecorder;
import com.jallatec.vrcontrol.app.AppCtrlActionNewWrapper;
import com.jallatec.vrcontrol.app.AppCtrlActionWrapper;
import com.jallatec.vrcontrol.media.CtrlMediaActionIntentWrapper;
import com.jallatec.vrcontrol.media.PlayMediaIntentWrapper;
import com.jallatec.vrcontrol.media.SearchMediaIntentWrapper;
import com.jallatec.vrcontrol.music.CtrlMusicActionIntentWrapper;
import com.jallatec.vrcontrol.music.PlayMusicIntentWrapper;
import com.jallatec.vrcontrol.music.SearchMusicIntentWrapper;

import jallatec.voiceservice.IMediaIntentObserver;
import jallatec.voiceservice.IMusicIntentObserver;
import jallatec.voiceservice.IRadioIntentObserver;
import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QMusicResult;
import jallatec.voiceservice.scene.QRadioResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 2, 3 and 4: media, music and local radio commands reach the app. The SDK keeps the first
 * service it finds for the whole JVM, so every test shares one stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCommandsTest {
    /**
     * Static, so one object serves every test; a test that sets refusing to true must set it back
     * to false, or declarations in later tests would fail.
     */
    private static final VoiceServiceStandIn SERVICE = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);

    private Context context;
    /**
     * Filled by the listeners in call order; JUnit makes a new test instance per method, so each
     * test starts with an empty list.
     */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void registerService() {
        // Runs before every test on the same shared object; the Robolectric application is the
        // context every API is created from.
        SERVICE.register();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void mediaCommandsReachTheListener() throws Exception {
        VrMediaCtrlAPI api = VrMediaCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        MediaIntentListener listener = new MediaIntentListener() {
            @Override
            public void handleSearchMedia(MediaSearchIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handlePlayMedia(MediaPlayIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleCtrlMedia(MediaCtrlIntent intent, IResponse response) {
                received.add(intent.getAction());
            }

            @Override
            public void handleCtrlApp(AppCtrlIntent intent, IResponse response) {
                received.add(intent.getAction());
            }
        };
        // With refusing set, the declaration must fail; the next one, with refusing cleared, must
        // succeed and leave exactly one observer mapped to the source type ONLINE.
        SERVICE.refusing = true;
        assertFalse(api.declareMediaCtrlCapability(SourceType.ONLINE, listener));
        SERVICE.refusing = false;
        assertTrue(api.declareMediaCtrlCapability(SourceType.ONLINE, listener));
        assertEquals(1, SERVICE.mediaObservers.size());
        // With a single entry, the first key of the map is the observer that the declaration
        // registered.
        IMediaIntentObserver observer = SERVICE.mediaObservers.keySet().iterator().next();
        assertEquals(Integer.valueOf(SourceType.ONLINE), SERVICE.mediaObservers.get(observer));

        // spoken(song(...)) fills every field, including rawText, weakmatch and year, so
        // assertCarries can compare them all; JAZZ's ordinal goes into category.
        QMusicResult command = spoken(song("Autumn Leaves", Genre.JAZZ));
        assertTrue(observer.handleSearchMedia(command));
        assertTrue(observer.handlePlayMedia(command));
        assertTrue(observer.handleCtrlMedia(MediaCtrlAction.ADD_FAVORITE.ordinal()));
        // values().length is one past the last action, so the listener gets a null action, yet the
        // observer still reports true; received records that null at index 3.
        assertTrue(observer.handleCtrlMedia(MediaCtrlAction.values().length));
        assertTrue(observer.handleCtrlApp(AppCtrlAction.EXIT.ordinal()));
        MediaSearchIntent search = (MediaSearchIntent) received.get(0);
        MediaPlayIntent play = (MediaPlayIntent) received.get(1);
        assertCarries(command, search);
        assertCarries(command, play);
        assertEquals(command.rawText, search.getRawText());
        assertEquals(command.rawText, play.getRawText());
        // The exact list also shows that each call reached the listener once and in the order
        // made.
        assertEquals(Arrays.asList(search, play, MediaCtrlAction.ADD_FAVORITE, null, AppCtrlAction.EXIT), received);

        // Declaring the same listener a second time fails, cancelling it empties the observer map,
        // and cancelling a listener that was never declared fails.
        assertFalse(api.declareMediaCtrlCapability(SourceType.ONLINE, listener));
        assertTrue(api.cancelMediaCtrlCapabilityDeclaration(listener));
        assertTrue(SERVICE.mediaObservers.isEmpty());
        assertFalse(api.cancelMediaCtrlCapabilityDeclaration(new MediaIntentListener()));

        QMusicResult first = song("Take Five", Genre.JAZZ);
        QMusicResult second = song("Yellow Submarine", Genre.ROCK);
        // Two app items, each read through item(), go to the service as results; the second keeps
        // ROCK's ordinal as its category, and wrapping each stored result gives back every field,
        // with weakmatch and year empty because neither song went through spoken.
        assertTrue(api.setRecommendList(Arrays.asList(item(first), item(second))));
        assertEquals(2, SERVICE.recommendList.size());
        assertEquals(Genre.ROCK.ordinal(), SERVICE.recommendList.get(1).category);
        assertCarries(first, new PlayMediaIntentWrapper(SERVICE.recommendList.get(0)));
        assertCarries(second, new PlayMediaIntentWrapper(SERVICE.recommendList.get(1)));
    }

    @Test
    public void musicCommandsReachTheHandling() throws Exception {
        VrMusicCtrlAPI api = VrMusicCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        MusicIntentHandling handling = new MusicIntentHandling() {
            @Override
            public void handleSearchMusic(ISearchMusicIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handlePlayMusic(IPlayMusicIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleCtrlMusic(ICtrlMusicActionIntent intent, IResponse response) {
                received.add(intent.getAction());
            }

            @Override
            public void handleCtrlApp(IAppCtrlIntent intent, IResponse response) {
                received.add(intent.getAction());
            }
        };
        SERVICE.refusing = true;
        assertFalse(api.declareMusicCtrlCapability(SourceType.LOCAL, handling));
        SERVICE.refusing = false;
        assertTrue(api.declareMusicCtrlCapability(SourceType.LOCAL, handling));
        // Declaring with LOCAL shows that the service records the declared source type, not a
        // fixed value.
        IMusicIntentObserver observer = SERVICE.musicObservers.keySet().iterator().next();
        assertEquals(Integer.valueOf(SourceType.LOCAL), SERVICE.musicObservers.get(observer));

        QMusicResult command = spoken(song("Autumn Leaves", Genre.JAZZ));
        // tableCommand takes category 10, which the play table in genreRules maps to
        // Genre.values()[7]; the play check below expects JAZZ from it, the same genre that search
        // reads straight from JAZZ's ordinal in command.
        QMusicResult tableCommand = spoken(song("Autumn Leaves", Genre.JAZZ));
        tableCommand.category = 10;
        assertTrue(observer.handleSearchMusic(command));
        assertTrue(observer.handlePlayMusic(tableCommand));
        assertTrue(observer.handleCtrlMusic(MusicCtrlAction.RM_FAVORITE.ordinal()));
        assertTrue(observer.handleCtrlApp(AppCtrlAction.OPEN.ordinal()));
        ISearchMusicIntent search = (ISearchMusicIntent) received.get(0);
        IPlayMusicIntent play = (IPlayMusicIntent) received.get(1);
        // Search and play must agree on every shared field; the title comes from the song field.
        for (IMusicIntent intent : Arrays.asList(search, play)) {
            assertEquals(command.song, intent.getTitle());
            assertEquals(command.artist, intent.getArtist());
            assertEquals(command.album, intent.getAlbum());
            assertEquals(command.sourceType, intent.getSourceType());
            assertEquals(command.weakmatch, intent.getWeakMatch());
        }
        assertEquals(command.rawText, search.getRawText());
        assertEquals(command.rawText, play.getRawText());
        assertEquals(com.jallatec.sdk.vrcontrol.music.Genre.JAZZ, search.getGenre());
        assertEquals(com.jallatec.sdk.vrcontrol.music.Genre.JAZZ, play.getGenre());
        // Unlike the media test, no out-of-range action is sent here, so received holds exactly
        // four entries.
        assertEquals(Arrays.asList(search, play, MusicCtrlAction.RM_FAVORITE, AppCtrlAction.OPEN), received);

        // The same declare-twice and cancel rules hold as for media.
        assertFalse(api.declareMusicCtrlCapability(SourceType.LOCAL, handling));
        assertTrue(api.cancelMusicCtrlCapabilityDeclaration(handling));
        assertTrue(SERVICE.musicObservers.isEmpty());
        assertFalse(api.cancelMusicCtrlCapabilityDeclaration(new MusicIntentHandling()));
    }

    @Test
    public void radioCommandsReachTheHandling() throws Exception {
        // The radio API is reached through the general VrCtrlAPI rather than through a
        // get(context) of its own.
        VrCtrlAPI vr = VrCtrlAPI.createVrAPI(context);
        vr.connect(new ConnectionRecorder());
        IVrLocalRadioCtrlAPI api = vr.getVrLocalRadioApi();
        RadioIntentHandling handling = new RadioIntentHandling() {
            @Override
            public void handleCtrlRadio(ICtrlLocalRadioIntent intent, IResponse response) {
                received.add(intent);
            }

            @Override
            public void handleCtrlApp(IAppCtrlIntent intent, IResponse response) {
                received.add(intent.getAction());
            }
        };
        SERVICE.refusing = true;
        assertFalse(api.declareRadioCtrlCapability(handling));
        SERVICE.refusing = false;
        assertTrue(api.declareRadioCtrlCapability(handling));
        // radioObservers is a list without source types, so the observer is its first element.
        assertEquals(1, SERVICE.radioObservers.size());
        IRadioIntentObserver observer = SERVICE.radioObservers.get(0);

        QRadioResult am = station(Band.AM.getId());
        // 7 matches no Band id; the check on received.get(1) expects such a value to come out as
        // FM.
        QRadioResult unknownBand = station(7);
        assertTrue(observer.handlePlayRadio(am));
        assertTrue(observer.handlePlayRadio(unknownBand));
        assertTrue(observer.handleCtrlApp(AppCtrlAction.MOVE_BACK.ordinal()));
        // Every QRadioResult field must reach the intent unchanged, with the band turned from its
        // int id back into Band.AM.
        ICtrlLocalRadioIntent intent = (ICtrlLocalRadioIntent) received.get(0);
        assertEquals(Band.AM, intent.getBand());
        assertEquals(am.frequency, intent.getFrequency());
        assertEquals(am.name, intent.getName());
        assertEquals(am.category, intent.getCategory());
        assertEquals(am.location, intent.getLocation());
        assertEquals(am.rawText, intent.getRawText());
        assertEquals(Band.FM, ((ICtrlLocalRadioIntent) received.get(1)).getBand());
        assertEquals(AppCtrlAction.MOVE_BACK, received.get(2));

        // Cancelling must leave the list empty, so the next radio test finds only its own
        // observer.
        assertTrue(api.cancelRadioCtrlCapabilityDeclaration(handling));
        assertTrue(SERVICE.radioObservers.isEmpty());
    }

    @Test
    public void commandsOutsideAnActionsRangeGiveNoAction() {
        // For each action type, ordinal 0 and the last ordinal map to their actions, and one step
        // outside either end, -1 or last plus one, yields null rather than an exception.
        int lastMedia = MediaCtrlAction.RM_FAVORITE.ordinal();
        assertEquals(MediaCtrlAction.MODE_LIST_SHUFFLE, new CtrlMediaActionIntentWrapper(0).getAction());
        assertEquals(MediaCtrlAction.RM_FAVORITE, new CtrlMediaActionIntentWrapper(lastMedia).getAction());
        assertNull(new CtrlMediaActionIntentWrapper(-1).getAction());
        assertNull(new CtrlMediaActionIntentWrapper(lastMedia + 1).getAction());

        int lastMusic = MusicCtrlAction.RM_FAVORITE.ordinal();
        assertEquals(MusicCtrlAction.MODE_LIST_SHUFFLE, new CtrlMusicActionIntentWrapper(0).getAction());
        assertEquals(MusicCtrlAction.RM_FAVORITE, new CtrlMusicActionIntentWrapper(lastMusic).getAction());
        assertNull(new CtrlMusicActionIntentWrapper(-1).getAction());
        assertNull(new CtrlMusicActionIntentWrapper(lastMusic + 1).getAction());

        int lastApp = AppCtrlAction.EXIT.ordinal();
        assertEquals(AppCtrlAction.OPEN, new AppCtrlActionWrapper(0).getAction());
        assertEquals(AppCtrlAction.EXIT, new AppCtrlActionWrapper(lastApp).getAction());
        assertNull(new AppCtrlActionWrapper(-1).getAction());
        assertNull(new AppCtrlActionWrapper(lastApp + 1).getAction());
        // AppCtrlActionNewWrapper must keep the same range rule as AppCtrlActionWrapper.
        assertEquals(AppCtrlAction.OPEN, new AppCtrlActionNewWrapper(0).getAction());
        assertEquals(AppCtrlAction.EXIT, new AppCtrlActionNewWrapper(lastApp).getAction());
        assertNull(new AppCtrlActionNewWrapper(-1).getAction());
        assertNull(new AppCtrlActionNewWrapper(lastApp + 1).getAction());
    }

    @Test
    public void genreRules() {
        // One result is reused, so each step below depends on the category left by the step before
        // it.
        QMusicResult result = new QMusicResult();
        // Music play: the service's category table, where several codes share a genre
        int[][] table = {{1, 2}, {2, 9}, {3, 0}, {4, 3}, {5, 1}, {6, 9}, {7, 11}, {8, 8}, {9, 2}, {10, 7}};
        // Each row is a category code and the expected music Genre ordinal; for example code 7
        // must give Genre.values()[11], and codes 2 and 6 both give values()[9].
        for (int[] row : table) {
            result.category = row[0];
            assertEquals(com.jallatec.sdk.vrcontrol.music.Genre.values()[row[1]],
                    new PlayMusicIntentWrapper(result).getGenre());
        }
        // 0 and 11 fall outside the table's codes 1 to 10, so play gives no genre.
        result.category = 0;
        assertNull(new PlayMusicIntentWrapper(result).getGenre());
        result.category = 11;
        assertNull(new PlayMusicIntentWrapper(result).getGenre());

        // Music search and media: the category is the genre's ordinal
        assertEquals(com.jallatec.sdk.vrcontrol.music.Genre.ROCK, new SearchMusicIntentWrapper(result).getGenre());
        // With category still 11, music search and both media wrappers take 11 as an ordinal and
        // yield ROCK, even though music play gave null for that same code.
        assertEquals(Genre.ROCK, new SearchMediaIntentWrapper(result).getGenre());
        assertEquals(Genre.ROCK, new PlayMediaIntentWrapper(result).getGenre());
        // At -1, music search expects BLUES while both media wrappers expect null, so the two
        // Genre enums treat a negative category differently.
        result.category = -1;
        assertEquals(com.jallatec.sdk.vrcontrol.music.Genre.BLUES, new SearchMusicIntentWrapper(result).getGenre());
        assertNull(new SearchMediaIntentWrapper(result).getGenre());
        assertNull(new PlayMediaIntentWrapper(result).getGenre());
    }

    /** Each declaration is cancelled again, so the other tests find only their own. */
    @Test
    public void observersAnswerFalseWhenTheAppThrows() throws Exception {
        // Each listener overrides only one method and throws from it; the observer must answer
        // false instead of passing the exception on to the service.
        VrMediaCtrlAPI media = VrMediaCtrlAPI.get(context);
        media.connect(new ConnectionRecorder());
        MediaIntentListener listener = new MediaIntentListener() {
            @Override
            public void handlePlayMedia(MediaPlayIntent intent, IResponse response) {
                throw new IllegalStateException("player not ready");
            }
        };
        // ALL is the source type here, and the observer is read from the map straight after
        // declaring.
        media.declareMediaCtrlCapability(SourceType.ALL, listener);
        assertFalse(SERVICE.mediaObservers.keySet().iterator().next().handlePlayMedia(new QMusicResult()));
        media.cancelMediaCtrlCapabilityDeclaration(listener);

        VrMusicCtrlAPI music = VrMusicCtrlAPI.get(context);
        music.connect(new ConnectionRecorder());
        MusicIntentHandling handling = new MusicIntentHandling() {
            @Override
            public void handleCtrlMusic(ICtrlMusicActionIntent intent, IResponse response) {
                throw new IllegalStateException("player not ready");
            }
        };
        music.declareMusicCtrlCapability(SourceType.ALL, handling);
        // Action code 0 is MODE_LIST_SHUFFLE, so the call reaches handleCtrlMusic, which throws.
        assertFalse(SERVICE.musicObservers.keySet().iterator().next().handleCtrlMusic(0));
        music.cancelMusicCtrlCapabilityDeclaration(handling);

        VrCtrlAPI vr = VrCtrlAPI.createVrAPI(context);
        vr.connect(new ConnectionRecorder());
        RadioIntentHandling radio = new RadioIntentHandling() {
            @Override
            public void handleCtrlRadio(ICtrlLocalRadioIntent intent, IResponse response) {
                throw new IllegalStateException("tuner not ready");
            }
        };
        vr.getVrLocalRadioApi().declareRadioCtrlCapability(radio);
        // A default QRadioResult has band 0 and empty strings, enough to reach handleCtrlRadio.
        assertFalse(SERVICE.radioObservers.get(0).handlePlayRadio(new QRadioResult()));
        vr.getVrLocalRadioApi().cancelRadioCtrlCapabilityDeclaration(radio);
    }

    @Test
    public void resultsSurviveAParcel() {
        // Both results go into one parcel back to back; rewinding to position 0 lets them be read
        // in the order they were written, each CREATOR consuming exactly what its writeToParcel
        // wrote.
        Parcel parcel = Parcel.obtain();
        QMusicResult song = spoken(song("Autumn Leaves", Genre.JAZZ));
        song.writeToParcel(parcel, 0);
        QRadioResult station = station(Band.AM.getId());
        station.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        QMusicResult songCopy = QMusicResult.CREATOR.createFromParcel(parcel);
        QRadioResult stationCopy = QRadioResult.CREATOR.createFromParcel(parcel);
        // Recycled only after both reads, since the copies are already built and no longer need
        // the parcel.
        parcel.recycle();
        // The song copy is checked through the media play wrapper, so one call of assertCarries
        // covers all its fields; the station is compared field by field.
        PlayMediaIntentWrapper songRead = new PlayMediaIntentWrapper(songCopy);
        assertCarries(song, songRead);
        assertEquals(song.rawText, songRead.getRawText());
        assertEquals(station.band, stationCopy.band);
        assertEquals(station.frequency, stationCopy.frequency);
        assertEquals(station.name, stationCopy.name);
        assertEquals(station.category, stationCopy.category);
        assertEquals(station.location, stationCopy.location);
        assertEquals(station.rawText, stationCopy.rawText);
    }

    /** A song with every value that an app's media item has. */
    private static QMusicResult song(String title, Genre genre) {
        // Most strings are the title plus a distinct suffix, so a field swapped with another fails
        // a comparison; for Autumn Leaves, 13 characters, mediaId is id-13 and albumIndex is 13.
        QMusicResult result = new QMusicResult();
        result.song = title;
        result.artist = title + " artist";
        result.album = title + " album";
        result.author = title + " author";
        result.composer = title + " composer";
        result.description = title + " description";
        result.subtitle = title + " subtitle";
        result.rating = "4.5";
        result.categoryStr = "jazz and more";
        result.subCategoryStr = "vocal";
        result.mediaId = "id-" + title.length();
        result.mediaCp = "com.example.player";
        result.mediaType = MediaType.MUSIC;
        result.sourceType = SourceType.ONLINE;
        result.albumIndex = title.length();
        // category holds the media Genre's ordinal, which item() and assertCarries turn back into
        // a Genre, so it must be a valid ordinal there.
        result.category = genre.ordinal();
        return result;
    }

    /** The song as the driver asked for it: with what was said, a weak match and a year. */
    private static QMusicResult spoken(QMusicResult result) {
        // Changes and returns the same object, so spoken(song(...)) adds these three fields on top
        // of song's values.
        result.rawText = "play " + result.song;
        result.weakmatch = "evergreens";
        result.year = "1955";
        return result;
    }

    private static QRadioResult station(int band) {
        // Only band varies between calls; frequency 1026 and the strings are fixed.
        QRadioResult result = new QRadioResult();
        result.band = band;
        result.frequency = 1026;
        result.name = "Music Radio";
        result.category = "music";
        result.location = "Beijing";
        result.rawText = "tune to Music Radio";
        return result;
    }

    /** An app's media item with the values of the result. */
    private static MediaInfoAbs item(QMusicResult result) {
        // Each getter reads the result when called, not a copy taken now; getGenre indexes
        // Genre.values() by category, so a category of -1 would throw.
        return new MediaInfoAbs() {
            @Override public int getSourceType() { return result.sourceType; }
            @Override public String getAlbum() { return result.album; }
            @Override public String getArtist() { return result.artist; }
            @Override public String getTitle() { return result.song; }
            @Override public Genre getGenre() { return Genre.values()[result.category]; }
            @Override public String getAuthor() { return result.author; }
            @Override public String getComposer() { return result.composer; }
            @Override public String getDescription() { return result.description; }
            @Override public String getSubtitle() { return result.subtitle; }
            @Override public String getRating() { return result.rating; }
            @Override public String getYear() { return result.year; }
            @Override public int getAlbumIndex() { return result.albumIndex; }
            @Override public String getCategoryStr() { return result.categoryStr; }
            @Override public String getSubCategoryStr() { return result.subCategoryStr; }
            @Override public int getMediaType() { return result.mediaType; }
            @Override public String getMediaId() { return result.mediaId; }
            @Override public String getMediaCp() { return result.mediaCp; }
        };
    }

    /**
     * assertSame on the genre works because enum constants are singletons; like item(), it needs
     * expected.category to be a valid Genre ordinal, which rules out a category of -1.
     */
    private static void assertCarries(QMusicResult expected, MediaIntent actual) {
        assertEquals(expected.sourceType, actual.getSourceType());
        assertEquals(expected.album, actual.getAlbum());
        assertEquals(expected.artist, actual.getArtist());
        assertEquals(expected.song, actual.getTitle());
        assertEquals(expected.weakmatch, actual.getWeakMatch());
        assertSame(Genre.values()[expected.category], actual.getGenre());
        assertEquals(expected.author, actual.getAuthor());
        assertEquals(expected.composer, actual.getComposer());
        assertEquals(expected.description, actual.getDescription());
        assertEquals(expected.subtitle, actual.getSubtitle());
        assertEquals(expected.rating, actual.getRating());
        assertEquals(expected.year, actual.getYear());
        assertEquals(expected.albumIndex, actual.getAlbumIndex());
        assertEquals(expected.categoryStr, actual.getCategoryStr());
        assertEquals(expected.subCategoryStr, actual.getSubCategoryStr());
        assertEquals(expected.mediaType, actual.getMediaType());
        assertEquals(expected.mediaId, actual.getMediaId());
        assertEquals(expected.mediaCp, actual.getMediaCp());
    }
}
