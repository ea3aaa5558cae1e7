/*
 * Bridges an app's chat handler to the voice service. connect builds a VoiceSvrManager and reports
 * the outcome to the caller's connection callbacks, retrying after 3 s each time the service hands
 * back no manager. Once a manager is held, declareChatCtrlCapability wraps the app's
 * ChatIntentHandling in a ChatIntentObserverWrapper, stores it in callbackMap and registers that
 * wrapper with the service; cancel looks the same wrapper up to unregister it. Login and contact
 * changes are turned into quoted-key text through WeChatContactInfo.toString and listToString
 * before being passed on.
 */
package com.jallatec.vrcontrol.chat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.JallaTecApiClient;
import com.jallatec.sdk.vrcontrol.chat.ChatIntentHandling;
import com.jallatec.sdk.vrcontrol.chat.VrChatCtrlAPI;
import com.jallatec.sdk.vrcontrol.chat.contact.IContact;
import com.jallatec.sdk.vrcontrol.chat.login.ILoginIntent;
import com.jallatec.sdk.vrcontrol.common.Response;
import com.jallatec.vrcontrol.app.AppCtrlActionWrapper;
import com.jallatec.vrcontrol.log.SdkLogger;

import jallatec.voiceservice.ChatIntentObserver;
import jallatec.voiceservice.VoiceSvrManager;
import jallatec.voiceservice.scene.QChatResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VrChatCtrlAPIImpl extends VrChatCtrlAPI {
    private static final String TAG = VrChatCtrlAPIImpl.class.getSimpleName();

    /**
     * Wrappers keyed by the handler's toString text, so two handlers whose text is equal share one
     * entry and the second cannot be declared. Every access is synchronized on this map.
     */
    private Map<String, ChatIntentObserverWrapper> callbackMap = new HashMap<String, VrChatCtrlAPIImpl.ChatIntentObserverWrapper>();

    /**
     * Set by connect from buildVoiceSvrMng, and set again by initialCallback when the service
     * hands back a manager. While it is null, declare and cancel return false and the notify
     * methods send nothing.
     */
    private VoiceSvrManager mSvrMng = null;
    private Context mContext = null;
    public VrChatCtrlAPIImpl(Context context) {
        mContext = context;
    }

    /**
     * Replaced by connect with the caller's callbacks; initialCallback reports connection results
     * to whatever this holds at that moment.
     */
    private JallaTecApiClient.ConnectionCallbacks mConnectionCallbacks = new JallaTecApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle connectionHint) {
            mConnectionCallbacks.onConnected(null);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            SdkLogger.d(TAG, "onConnectionSuspended need connect ");
        }
    };

    /**
     * Bound to the main looper, so the delayed retry posted by initialCallback runs connect on the
     * main thread, whichever thread reported the failure.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Reuses the callbacks stored by the last connect, so the caller keeps getting
                    // results across retries.
                    connect(mConnectionCallbacks);
                    SdkLogger.d(TAG, " mSvrMng = null  reconnect");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void connect(JallaTecApiClient.ConnectionCallbacks callbacks) throws IllegalArgumentException {
        SdkLogger.d(TAG, "call VrChatCtrlAPIImpl  connect");
        if (callbacks == null) {
            throw new IllegalArgumentException();
        }
        // Stored before the manager is built so that initialCallback, whenever it fires, reports
        // to these callbacks.
        mConnectionCallbacks = callbacks;
        mSvrMng = VoiceSvrManager.buildVoiceSvrMng(mContext, initialCallback);
    }

    private VoiceSvrManager.IVoiceSvrInitial initialCallback = new VoiceSvrManager.IVoiceSvrInitial() {
        @Override
        public void onServiceConnected(VoiceSvrManager voiceMng) {
            if (voiceMng != null) {
                // Replaces the value connect took from buildVoiceSvrMng with the manager the
                // service hands back.
                mSvrMng = voiceMng;
                mConnectionCallbacks.onConnected(null);
            } else {
                // A null manager counts as a suspension with CAUSE_SERVICE_DISCONNECTED. The retry
                // below is posted again each time this branch runs, so retries continue every 3 s
                // until a manager arrives.
                mConnectionCallbacks.onConnectionSuspended(JallaTecApiClient.CAUSE_SERVICE_DISCONNECTED);
                // 3s后重新尝试
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    @Override
    public boolean declareChatCtrlCapability(ChatIntentHandling callback) {
        if (mSvrMng != null) {
            // A null callback, or one whose toString key is already stored, returns false without
            // contacting the service. Declaring the same handler twice therefore leaves the first
            // registration in place.
            if (_attachChatIntentObserverWrapper(callback)) {
                SdkLogger.d(TAG, "declareChatCtrlCapability : " + getChatIntentObserverWrapper(callback.toString()).toString());
                // The wrapper is fetched by the same key, so the object registered with the
                // service is exactly the one stored in callbackMap.
                if (mSvrMng.declareChatCtrlCapability(getChatIntentObserverWrapper(callback.toString()))) {
                    return true;
                }
                // A refused declaration drops its wrapper, so the handler can be declared again.
                _detachChatIntentObserverWrapper(callback);
            }
        }
        return false;
    }

    @Override
    public boolean cancelChatCtrlCapabilityDeclaration(ChatIntentHandling callback) {
        if (mSvrMng != null) {
            if (_checkChatIntentObserverWrapper(callback)) {
                // Only a handler found in callbackMap is cancelled, and the same wrapper object
                // that was declared is passed back to the service.
                boolean res = mSvrMng.cancelChatCtrlCapabilityDeclaration(getChatIntentObserverWrapper(callback.toString()));
               // If the service refuses, the wrapper stays stored so the cancel can be tried
               // again. True needs both the service cancel and the local removal to succeed.
               if(res) {
                   if (_detachChatIntentObserverWrapper(callback)){
                       return true;
                   }
               } else {
                   return false;
               }
            }
        }
        return false;
    }

    @Override
    public void notifyLoginChange(ILoginIntent login) {
        // A null login or no manager returns without sending anything.
        if (mSvrMng != null && login != null) {
            // The user info is copied into a WeChatContactInfo so its toString format is used. For
            // example, id "7" and name "Ann" with every other field empty and age -1 send
            // "{'id':'7','name':'Ann'}," together with the login type, trailing comma included.
            WeChatContactInfo info = new WeChatContactInfo();
            info.id = login.getUserInfo().getID();
            info.name = login.getUserInfo().getName();
            info.originalname = login.getUserInfo().getNickName();
            info.sex = login.getUserInfo().getSex();
            info.age = login.getUserInfo().getAge();
            info.address = login.getUserInfo().getAddress();
            mSvrMng.notifyLoginChange(login.getLoginType(), info.toString());
        } else {
            return;
        }
    }

    @Override
    public void notifyContactChange(List<IContact> allContact) {
        if (allContact != null && mSvrMng != null) {
            // An empty list still sends "[]".
            String contacts = listToString(allContact);
            mSvrMng.notifyContactChange(contacts);
        }
    }

    /**
     * Concatenates each contact's toString with no separator, relying on every element ending in a
     * comma as WeChatContactInfo's does. For two contacts with ids 1 and 2 the text after the loop
     * is "[{'id':'1'},{'id':'2'}," and the result is "[{'id':'1'},{'id':'2'}]". A null list gives
     * an empty string.
     */
    public String listToString(List<IContact> contactList) {
        if (contactList != null){
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            for (int i = 0; i <contactList.size(); i++) {
                IContact contact = contactList.get(i);
                sb.append(contact.toString());
            }
            //去除最后一个逗号
            if (!contactList.isEmpty()) {
                // The empty check matters because on an empty list the last character is the
                // opening "[", which would otherwise be deleted; with the check the result is
                // "[]".
                sb.deleteCharAt(sb.length()-1);
            }
            sb.append("]");
            SdkLogger.d(TAG, "listToString : " + sb.toString());
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns null when no wrapper is stored under that text.
     */
    private ChatIntentObserverWrapper getChatIntentObserverWrapper(String request) {
        synchronized (callbackMap) {
            return callbackMap.get(request);
        }
    }

    private boolean _attachChatIntentObserverWrapper(ChatIntentHandling callback) {
        if (callback == null) {
            return false;
        }

        synchronized (callbackMap) {
            String request = callback.toString();
            SdkLogger.d(TAG, "_attachChatIntentObserverWrapper request: " + request);
            // An existing entry is never replaced; the caller sees false and the old wrapper
            // stays.
            if (!callbackMap.containsKey(request)) {
                ChatIntentObserverWrapper callbackWrapper = new ChatIntentObserverWrapper(callback);
                callbackMap.put(request, callbackWrapper);
                SdkLogger.w(TAG, "_attachChatIntentObserverWrapper callbackMap.put : " + request);
                return true;
            }
        }

        return false;
    }

    private boolean _detachChatIntentObserverWrapper(ChatIntentHandling callback) {
        if (callback == null) {
            return false;
        }

        synchronized (callbackMap) {
            String request = callback.toString();
            SdkLogger.d(TAG, "_detachChatIntentObserverWrapper request: " + request);
            if (callbackMap.containsKey(request)) {
                callbackMap.remove(request);
                SdkLogger.w(TAG, "_detachChatIntentObserverWrapper callbackMap.remove : " + request);
                return true;
            }
        }

        return false;
    }

    /**
     * A membership test only; unlike detach it leaves the map unchanged.
     */
    private boolean _checkChatIntentObserverWrapper(ChatIntentHandling callback) {
        if (callback == null) {
            return false;
        }

        synchronized (callbackMap) {
            String request = callback.toString();
            SdkLogger.d(TAG, "_checkChatIntentObserverWrapper request: " + request);
            if (callbackMap.containsKey(request)) {
                SdkLogger.w(TAG, "_checkChatIntentObserverWrapper callbackMap.remove : " + request);
                return true;
            }
        }

        return false;
    }

    /**
     * Adapts each service callback to the matching ChatIntentHandling method. The raw QChatResult
     * or command is wrapped, and a new Response is made for each call. The boolean returned is
     * true when the handler returns normally and false when it throws any Exception, which is
     * logged and not rethrown.
     */
    public class ChatIntentObserverWrapper extends ChatIntentObserver {
        private ChatIntentHandling handling = null;

        public ChatIntentObserverWrapper(ChatIntentHandling androidHandling) {
            handling = androidHandling;
        }

        public boolean checkSameHandling(ChatIntentHandling androidHandling) {
            SdkLogger.e(TAG, "checkSameHandling IN: " + androidHandling);
            SdkLogger.e(TAG, "checkSameHandling NOW: " + handling);
            // Either side being null gives false. Otherwise the handler's own equals decides, not
            // the toString key used by callbackMap.
            if (handling == null || androidHandling == null) {
                return false;
            }
            return handling.equals(androidHandling);
        }

        @Override
        public boolean handleVoiceMessageNeedRecord(QChatResult msg) throws RemoteException {
            SdkLogger.e(TAG, "handleVoiceMessageNeedRecord ");
            try {
                VoiceMsgNeedRecordIntentWrapper nativeMsg = new VoiceMsgNeedRecordIntentWrapper(msg);
                Response nativeResp = new Response();

                // The Response is not read after the call, so the service only learns whether the
                // handler threw.
                handling.handleVoiceMessageNeedRecord(nativeMsg, nativeResp);

                return true;
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleVoiceMessageNeedRecord error : " + e.getMessage());
            }

            return false;
        }

        @Override
        public boolean handleTextMessageNeedRecord(QChatResult msg) throws RemoteException {
            SdkLogger.e(TAG, "handleTextMessageNeedRecord ");
            try {
                TextMsgNeedRecordIntentWrapper nativeMsg = new TextMsgNeedRecordIntentWrapper(msg);
                Response nativeResp = new Response();

                handling.handleTextMessageNeedRecord(nativeMsg, nativeResp);

                return true;
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleTextMessageNeedRecord error : " + e.getMessage());
            }

            return false;
        }

        @Override
        public boolean handleTextMessage(QChatResult msg) throws RemoteException {
            SdkLogger.e(TAG, "handleTextMessage ");
            try {
                TextMsgIntentWrapper nativeMsg = new TextMsgIntentWrapper(msg);
                Response nativeResp = new Response();

                handling.handleTextMessage(nativeMsg, nativeResp);

                return true;
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleTextMessage error : " + e.getMessage());
            }

            return false;
        }

        @Override
        public boolean handleStartVoiceCall(QChatResult msg) throws RemoteException {
            SdkLogger.e(TAG, "handleStartVoiceCall ");
            try {
                CallIntentWrapper nativeMsg = new CallIntentWrapper(msg);
                Response nativeResp = new Response();

                handling.handleStartVoiceCall(nativeMsg, nativeResp);

                return true;
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleStartVoiceCall error : " + e.getMessage());
            }

            return false;
        }

        @Override
        public boolean handleCtrlApp(int command) throws RemoteException {
            SdkLogger.e(TAG, "handleCtrlApp ");
            try {
                AppCtrlActionWrapper nativeMsg = new AppCtrlActionWrapper(command);
                Response nativeResp = new Response();

                // Unlike the other four handlers, this one receives a bare int command, which
                // reaches the handler only through AppCtrlActionWrapper.
                handling.handleCtrlApp(nativeMsg, nativeResp);

                return true;
            } catch (Exception e) {
                SdkLogger.e(TAG, "handleCtrlApp error : " + e.getMessage());
            }

            return false;
        }
    }
}
