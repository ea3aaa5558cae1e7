/*
 * Tests that Bluetooth contact uploads, speaker and VR view settings, and Parcel round trips work
 * between the SDK and VoiceServiceStandIn. Each service test gets an API with get(context) and
 * connects it with a ConnectionRecorder. It then calls the API and reads the service's public
 * fields and getters to see what arrived. Instances built with a constructor and never connected
 * are checked to refuse work. The parcel test uses only the data classes and never calls the
 * service.
 */
package com.jallatec.vrcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.jallatec.sdk.vrcontrol.bt.BTContactInfoAbs;
import com.jallatec.sdk.vrcontrol.bt.BTPhoneInfoAbs;
import com.jallatec.sdk.vrcontrol.bt.IBTContactInfo;
import com.jallatec.sdk.vrcontrol.bt.VrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.config.ISpeakerRole;
import com.jallatec.sdk.vrcontrol.config.VrConfigAPI;
import com.jallatec.vrcontrol.bt.BTContactInfo;
import com.jallatec.vrcontrol.bt.VrBTCtrlAPIImpl;
import com.jallatec.vrcontrol.config.VrConfigImpl;

import jallatec.voiceservice.VoiceServiceStandIn;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.contact.ContactInfoV2;
import jallatec.voiceservice.contact.PhoneInfo;
import jallatec.voiceservice.role.SpeakerRole;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 10 and 11: Bluetooth contacts and voice configuration. The SDK keeps the first service it
 * finds for the whole JVM, so every test shares one stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndConfigTest {
    /**
     * Built with TTS_ROLE_JIAJIA, which becomes the speaker id that resetSpeakerID restores. Its
     * contacts, roles and flags carry over from one test to the next, so each test first sets what
     * it later reads.
     */
    private static final VoiceServiceStandIn SERVICE = new VoiceServiceStandIn(VoiceSvrManager.TTS_ROLE_JIAJIA);

    private Context context;

    @Before
    public void registerService() {
        // The same instance is registered under the voice service name before every test, so the
        // SDK's lookup finds it whichever test runs first.
        SERVICE.register();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void bluetoothContactsReachTheService() {
        List<IBTContactInfo> noContacts = Collections.emptyList();
        // Made with the constructor and never connected, so each call below is expected to return
        // false even with empty input.
        VrBTCtrlAPIImpl unconnected = new VrBTCtrlAPIImpl(context);
        assertFalse(unconnected.upLoadBTContacts(noContacts));
        // The V2 upload gets its own empty list, with its element type inferred from that method's
        // parameter, instead of reusing noContacts.
        assertFalse(unconnected.uploadBTContacts(Collections.emptyList()));
        assertFalse(unconnected.batchUploadBTContacts(0, noContacts));
        assertFalse(unconnected.cleanContactData());

        VrBTCtrlAPI api = VrBTCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        BTContactInfo anna = contact("Anna", "13800000001");
        BTContactInfo bo = contact("Bo", "13900000002");
        assertTrue(api.upLoadBTContacts(Arrays.asList(anna, bo)));
        // setContactData on the service files the list under CONTACTS_TYPE_BT, so the plain upload
        // is read back from there.
        List<ContactInfo> sent = SERVICE.contacts.get(VoiceSvrManager.CONTACTS_TYPE_BT);
        assertEquals(2, sent.size());
        // Compared by toString output in upload order, which checks that each BTContactInfo was
        // turned into a matching ContactInfo.
        assertEquals(anna.toString(), sent.get(0).toString());
        assertEquals(bo.toString(), sent.get(1).toString());

        // The phone helper derives the head and tail from the number: "13800000001" gives "138"
        // and "0001", and "01060000000" gives "010" and "0000".
        BTPhoneInfoAbs mobile = phone(BTPhoneInfoAbs.MOBILE_TYPE, "13800000001", BTPhoneInfoAbs.CMCC_OPERATOR);
        BTPhoneInfoAbs work = phone(BTPhoneInfoAbs.WORK_TYPE, "01060000000", BTPhoneInfoAbs.OTHER_OPERATOR);
        assertTrue(api.uploadBTContacts(Arrays.asList(
                contactV2("Li Lei", Arrays.asList(mobile, work)), contactV2("Han Meimei", null))));
        assertEquals(2, SERVICE.contactsV2.size());
        ContactInfoV2 lei = SERVICE.contactsV2.get(0);
        assertEquals("Li Lei", lei.getName());
        // The contactV2 helper appends " first" and " last" to the name, so these values show the
        // separate getters were read.
        assertEquals("Li Lei first", lei.getFirstName());
        assertEquals("Li Lei last", lei.getLastName());
        assertEquals(2, lei.getPhoneInfoList().size());
        assertPhone(mobile, lei.getPhoneInfoList().get(0));
        assertPhone(work, lei.getPhoneInfoList().get(1));
        assertTrue(SERVICE.contactsV2.get(1).getPhoneInfoList().isEmpty());

        // The service's cleanContactData for the Bluetooth type also empties the V2 list, so one
        // call clears both uploads.
        assertTrue(api.cleanContactData());
        assertTrue(SERVICE.getContactData(VoiceSvrManager.CONTACTS_TYPE_BT).isEmpty());
        assertTrue(SERVICE.contactsV2.isEmpty());
    }

    @Test
    public void uploadReplacesBatchesAccumulateCleanEmpties() {
        VrBTCtrlAPI api = VrBTCtrlAPI.get(context);
        api.connect(new ConnectionRecorder());
        api.upLoadBTContacts(Arrays.asList(contact("Anna", "1"), contact("Bo", "2")));
        // A plain upload replaces the earlier one: Anna and Bo are gone and only Cy is left.
        api.upLoadBTContacts(Arrays.asList(contact("Cy", "3")));
        assertEquals(Arrays.asList("Cy"), namesAtTheService());

        // Cleared first so the batches start from an empty contact list.
        api.cleanContactData();
        assertTrue(api.batchUploadBTContacts(0, Arrays.asList(contact("Dee", "4"))));
        assertTrue(api.batchUploadBTContacts(2, Arrays.asList(contact("Eve", "5"), contact("Fay", "6"))));
        // Unlike plain uploads, batches are expected to add up: Dee, then Eve and Fay, give three
        // names.
        assertEquals(Arrays.asList("Dee", "Eve", "Fay"), namesAtTheService());
        // The first argument of the last batch call, 2, is expected to arrive as the service's
        // batch status.
        assertEquals(2, SERVICE.batchStatus);

        assertTrue(api.cleanContactData());
        // After a clean the batch starts over, so only Gus is left.
        assertTrue(api.batchUploadBTContacts(0, Arrays.asList(contact("Gus", "7"))));
        assertEquals(Arrays.asList("Gus"), namesAtTheService());
    }

    @Test
    public void configurationReachesTheService() {
        // Before any connection the speaker id is reported as -1.
        assertEquals(-1, new VrConfigImpl(context).getSpeakerID());

        VrConfigAPI api = VrConfigAPI.get(context);
        api.connect(new ConnectionRecorder());
        // Roles are put straight into the service; its getAllSpeakerRoles returns a copy in
        // insertion order, so the API should return them in the same order.
        SERVICE.speakerRoles.add(new SpeakerRole(VoiceSvrManager.TTS_ROLE_YANYAN, "Yanyan"));
        SERVICE.speakerRoles.add(new SpeakerRole(VoiceSvrManager.TTS_ROLE_XIAOJIE, "Xiaojie"));
        List<ISpeakerRole> roles = api.getAllSpeakerRoles();
        assertEquals(2, roles.size());
        assertEquals(VoiceSvrManager.TTS_ROLE_YANYAN, roles.get(0).getId());
        assertEquals("Yanyan", roles.get(0).getName());
        assertEquals(VoiceSvrManager.TTS_ROLE_XIAOJIE, roles.get(1).getId());
        assertEquals("Xiaojie", roles.get(1).getName());

        assertTrue(api.setSpeakerID(VoiceSvrManager.TTS_ROLE_XIAOMEI));
        assertEquals(VoiceSvrManager.TTS_ROLE_XIAOMEI, api.getSpeakerID());
        assertTrue(api.resetSpeakerID());
        // resetSpeakerID on the service restores the id it was built with, so XIAOMEI goes back to
        // JIAJIA.
        assertEquals(VoiceSvrManager.TTS_ROLE_JIAJIA, api.getSpeakerID());
        assertTrue(api.resetWakeUpSource());

        // The service's launchVRRemote and closeVRRemote return nothing, so only vrShown shows
        // that each call arrived.
        assertTrue(api.launchVRRemote());
        assertTrue(SERVICE.vrShown);
        assertTrue(api.closeVRRemote());
        assertFalse(SERVICE.vrShown);
    }

    @Test
    public void contactsAndRolesSurviveAParcel() {
        // Three objects go one after another into one parcel and are read back in the same order,
        // because a parcel is read in the order it was written.
        Parcel parcel = Parcel.obtain();
        ContactInfo contact = new ContactInfo("SIM1", "Anna", "+8613800000001", "138", "0001", "Beijing", "CMCC");
        contact.writeToParcel(parcel, 0);
        PhoneInfo phone = new PhoneInfo();
        phone.setType(BTPhoneInfoAbs.HOME_TYPE);
        phone.setPhoneNumber("01060000000");
        phone.setHeadNumber("010");
        phone.setTailNumber("0000");
        phone.setArea("Beijing");
        phone.setOperator(BTPhoneInfoAbs.CT_OPERATOR);
        ContactInfoV2 contactV2 = new ContactInfoV2();
        contactV2.setName("Li Lei");
        contactV2.setFirstName("Lei");
        contactV2.setLastName("Li");
        contactV2.setPhoneInfoList(Arrays.asList(phone));
        contactV2.writeToParcel(parcel, 0);
        SpeakerRole role = new SpeakerRole(VoiceSvrManager.TTS_ROLE_XIAOXUE, "Xiaoxue");
        role.writeToParcel(parcel, 0);
        // Without rewinding to 0, reading would start after the last written byte.
        parcel.setDataPosition(0);

        ContactInfo contactCopy = ContactInfo.CREATOR.createFromParcel(parcel);
        ContactInfoV2 contactV2Copy = ContactInfoV2.CREATOR.createFromParcel(parcel);
        SpeakerRole roleCopy = SpeakerRole.CREATOR.createFromParcel(parcel);
        // Recycling is done only after all three copies exist; the assertions below use the
        // copies, not the parcel.
        parcel.recycle();
        assertEquals(contact.toString(), contactCopy.toString());
        assertEquals("Li Lei", contactV2Copy.getName());
        assertEquals("Lei", contactV2Copy.getFirstName());
        assertEquals("Li", contactV2Copy.getLastName());
        assertEquals(1, contactV2Copy.getPhoneInfoList().size());
        PhoneInfo phoneCopy = contactV2Copy.getPhoneInfoList().get(0);
        assertEquals(phone.getType(), phoneCopy.getType());
        assertEquals(phone.getPhoneNumber(), phoneCopy.getPhoneNumber());
        assertEquals(phone.getHeadNumber(), phoneCopy.getHeadNumber());
        assertEquals(phone.getTailNumber(), phoneCopy.getTailNumber());
        assertEquals(phone.getArea(), phoneCopy.getArea());
        assertEquals(phone.getOperator(), phoneCopy.getOperator());
        assertEquals(role.getId(), roleCopy.getId());
        assertEquals(role.getName(), roleCopy.getName());
    }

    /**
     * getContactData returns an empty list when no Bluetooth entry exists, so after a clean this
     * returns no names.
     */
    private static List<String> namesAtTheService() {
        List<String> names = new ArrayList<>();
        for (ContactInfo contact : SERVICE.getContactData(VoiceSvrManager.CONTACTS_TYPE_BT)) {
            names.add(contact.getName());
        }
        return names;
    }

    /**
     * Only the name and number vary; the head, tail, area and operator are fixed for every
     * contact.
     */
    private static BTContactInfo contact(String name, String number) {
        BTContactInfo contact = new BTContactInfo();
        contact.type = "phone";
        contact.name = name;
        contact.phoneNumber = number;
        contact.headNumber = "138";
        contact.tailNumber = "0001";
        contact.area = "Beijing";
        contact.operator = "CMCC";
        return contact;
    }

    /**
     * The phone list is passed on as given, including null.
     */
    private static BTContactInfoAbs contactV2(String name, List<BTPhoneInfoAbs> phones) {
        return new BTContactInfoAbs() {
            @Override public String getName() { return name; }
            @Override public String getFirstName() { return name + " first"; }
            @Override public String getLastName() { return name + " last"; }
            @Override public List<BTPhoneInfoAbs> getPhoneList() { return phones; }
        };
    }

    private static BTPhoneInfoAbs phone(int type, String number, int operator) {
        return new BTPhoneInfoAbs() {
            @Override public int getType() { return type; }
            @Override public String getPhoneNumber() { return number; }
            // The head is the first three characters and the tail the last four, so a number
            // shorter than four characters would throw StringIndexOutOfBoundsException.
            @Override public String getHeadNumber() { return number.substring(0, 3); }
            @Override public String getTailNumber() { return number.substring(number.length() - 4); }
            @Override public String getArea() { return "Beijing"; }
            @Override public int getOperator() { return operator; }
        };
    }

    /**
     * Checked field by field, since PhoneInfo is compared to a BTPhoneInfoAbs of a different type.
     */
    private static void assertPhone(BTPhoneInfoAbs expected, PhoneInfo actual) {
        assertEquals(expected.getType(), actual.getType());
        assertEquals(expected.getPhoneNumber(), actual.getPhoneNumber());
        assertEquals(expected.getHeadNumber(), actual.getHeadNumber());
        assertEquals(expected.getTailNumber(), actual.getTailNumber());
        assertEquals(expected.getArea(), actual.getArea());
        assertEquals(expected.getOperator(), actual.getOperator());
    }
}
