/*
 * Bridges the SDK's Bluetooth contact API to a VoiceSvrManager by copying incoming contact objects
 * field by field into the service's own contact types and passing them on. The manager comes from
 * get(), which stores the one passed in, or from connect(), which builds one and also receives one
 * asynchronously in initialCallback. Until a manager is set, every upload and clean call returns
 * false. A null manager in that callback reports suspension and posts a delayed message whose
 * handler calls connect again. Two list fields cache the last converted contacts and are shared by
 * the upload methods and cleanContactData.
 */
package com.jallatec.vrcontrol.bt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.bt.BTContactInfoAbs;
import com.jallatec.sdk.vrcontrol.bt.BTPhoneInfoAbs;
import com.jallatec.sdk.vrcontrol.bt.IBTContactInfo;
import com.jallatec.sdk.vrcontrol.bt.IVrBTCtrlAPI;
import com.jallatec.sdk.vrcontrol.bt.VrBTCtrlAPI;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.contact.ContactInfo;
import jallatec.voiceservice.contact.ContactInfoV2;
import jallatec.voiceservice.contact.PhoneInfo;

import java.util.ArrayList;
import java.util.List;

public class VrBTCtrlAPIImpl extends VrBTCtrlAPI implements IVrBTCtrlAPI {
    
    private static final String TAG = VrBTCtrlAPIImpl.class.getSimpleName();
    
    /**
     * Volatile so a thread that skips the synchronized block in get() sees a fully constructed
     * instance.
     */
    private static volatile VrBTCtrlAPIImpl mInstance = null;
    
    private Context mContext = null;
    
    private VoiceSvrManager mSvrMng = null;

    private List<ContactInfo> mContactList = new ArrayList<ContactInfo>();

    private List<ContactInfoV2> mContactListV2 = new ArrayList<ContactInfoV2>();
    
    /**
     * Double-checked lazy singleton: only the first successful call's context and manager are
     * stored, and later arguments are ignored. If the constructor throws, the field is reset and
     * null is returned, so the next call tries again.
     */
    public static VrBTCtrlAPIImpl get(Context context, VoiceSvrManager mng) {
        if (mInstance == null) {
            synchronized(VrBTCtrlAPIImpl.class) {
                if (mInstance == null) {
                    try {
                        mInstance = new VrBTCtrlAPIImpl(context, mng);
                    } catch (Exception ex) {
                        mInstance = null;
                    }
                    
                }
            }
        }
        return mInstance;
    }
    
    /**
     * Leaves mSvrMng null, so this instance can only upload after connect() has supplied a
     * manager.
     */
    public VrBTCtrlAPIImpl(Context context) {
        this.mContext = context;
    }

    private VrBTCtrlAPIImpl(Context context, VoiceSvrManager svrMng) {
        this.mContext = context;
        this.mSvrMng = svrMng;
    }
    
    // Replaced by the caller's callbacks in connect()
    private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks = new JallaTecApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            mConnectionCallbacks.onConnected(null);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            SdkLogger.d(TAG, "onConnectionSuspended need connect ");
        }      
    };
    
    /**
     * Bound to the main looper, so the delayed reconnect runs on the main thread whichever thread
     * posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 1 is the retry posted by initialCallback. It reuses the callbacks from the
                // last connect() so the caller still hears the outcome.
                case 1:
                    connect(mConnectionCallbacks);
                    SdkLogger.d(TAG, " mSvrMng = null  reconnect");
                    break;
                
                default:
                    break;
            }
        }
    };
    @Override
    public void connect(JallaTecApiClient.ConnectionCallbacks callbacks)
            throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrBTCtrlAPIImpl  connect");
        if (callbacks == null) {
            throw new IllegalArgumentException();
        }
        // The callbacks are stored before the manager is built because initialCallback reports
        // through this field.
        mConnectionCallbacks = callbacks;
        // The returned manager is stored here, and onServiceConnected later overwrites it with the
        // one it receives. A null there schedules another connect, so retries repeat every 3000 ms
        // until a manager arrives.
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }
    
    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
        
        @Override
        public void onServiceConnected(VoiceSvrManager voiceMng) {
            if (voiceMng != null) {
                mSvrMng =  voiceMng;
                mConnectionCallbacks.onConnected(null);
            } else {
                // A null manager counts as a failed connect: report suspension with cause
                // CAUSE_SERVICE_DISCONNECTED, then retry.
                mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
                // Retry the connection after a delay
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * Clears the cached list first, so even a call that returns false leaves it empty. Each
     * entry's seven fields are copied into a new ContactInfo, and the whole list goes to
     * setContactData, whose result is returned. A null list or a missing manager returns false.
     */
    @Override
    public boolean upLoadBTContacts(List<IBTContactInfo> list) {
        
        if (mContactList != null) {
            mContactList.clear();
        }
        if (list != null && mSvrMng != null) {
            for (int i = 0; i < list.size(); i++) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setType(list.get(i).getType());
                contactInfo.setName(list.get(i).getName());
                contactInfo.setPhoneNumber(list.get(i).getPhoneNumber());
                contactInfo.setHeadNumber(list.get(i).getHeadNumber());
                contactInfo.setTailNumber(list.get(i).getTailNumber());
                contactInfo.setArea(list.get(i).getArea());
                contactInfo.setOperator(list.get(i).getOperator());
                mContactList.add(contactInfo);
            }
            return mSvrMng.setContactData(mContactList);
            
        }
        return false;
    }

    /**
     * Same flow as upLoadBTContacts, but for contacts with several numbers. Each contact's phone
     * list is copied into PhoneInfo objects, and a null or empty phone list becomes an empty list
     * rather than null.
     */
    @Override
    public boolean uploadBTContacts(List<BTContactInfoAbs> btContactInfoList) {
        if (mContactListV2 != null) {
            mContactListV2.clear();
        }
        if (btContactInfoList != null && mSvrMng != null) {
            for (int i = 0; i < btContactInfoList.size(); i++) {
                ContactInfoV2 contactInfoV2 = new ContactInfoV2();
                contactInfoV2.setName(btContactInfoList.get(i).getName());
                contactInfoV2.setFirstName(btContactInfoList.get(i).getFirstName());
                contactInfoV2.setLastName(btContactInfoList.get(i).getLastName());
                List<PhoneInfo> phoneInfosV2= new ArrayList<PhoneInfo>();
                List<BTPhoneInfoAbs> phoneInfos = btContactInfoList.get(i).getPhoneList();
                if(phoneInfos != null && phoneInfos.size() > 0){
                    for(int j = 0 ; j <phoneInfos.size() ; j++){
                        PhoneInfo tmpPhoneInfo = new PhoneInfo();
                        tmpPhoneInfo.setArea(phoneInfos.get(j).getArea());
                        tmpPhoneInfo.setHeadNumber(phoneInfos.get(j).getHeadNumber());
                        tmpPhoneInfo.setOperator(phoneInfos.get(j).getOperator());
                        tmpPhoneInfo.setPhoneNumber(phoneInfos.get(j).getPhoneNumber());
                        tmpPhoneInfo.setTailNumber(phoneInfos.get(j).getTailNumber());
                        tmpPhoneInfo.setType(phoneInfos.get(j).getType());
                        phoneInfosV2.add(tmpPhoneInfo);
                    }
                }
                contactInfoV2.setPhoneInfoList(phoneInfosV2);
                mContactListV2.add(contactInfoV2);
            }
            return mSvrMng.setContactDataV2(mContactListV2);
            
        }
        return false;
    }

    /**
     * Unlike upLoadBTContacts, this never clears mContactList, so batches accumulate. Each call
     * sends everything gathered so far together with currentIndex; for example, batches of 3 and
     * then 2 contacts send 3 and then 5 entries. cleanContactData or upLoadBTContacts resets the
     * accumulation.
     */
    @Override
    public boolean batchUploadBTContacts(int currentIndex,
            List<IBTContactInfo> list) {
        if (mSvrMng == null) {
            return false;
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setType(list.get(i).getType());
                contactInfo.setName(list.get(i).getName());
                contactInfo.setPhoneNumber(list.get(i).getPhoneNumber());
                contactInfo.setHeadNumber(list.get(i).getHeadNumber());
                contactInfo.setTailNumber(list.get(i).getTailNumber());
                contactInfo.setArea(list.get(i).getArea());
                contactInfo.setOperator(list.get(i).getOperator());
                mContactList.add(contactInfo);
            }
            return mSvrMng.setBTContactDataBatch(currentIndex, mContactList);
            
        }
        return false;
    }

    /**
     * Without a manager it returns false and leaves both cached lists untouched. Otherwise it
     * empties them before asking the service to drop its Bluetooth contacts.
     */
    @Override
    public boolean cleanContactData() {
        if (mSvrMng == null) {
            return false;
        }
        mContactList.clear();
        mContactListV2.clear();
        return mSvrMng.cleanBTContactData();
    }


}
