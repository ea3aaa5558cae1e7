/*
 * Supplies a chat-intent callback receiver for the voice service in which each of the five
 * callbacks returns false and does nothing else, so a subclass overrides only the chat or
 * app-control events it wants to take and leaves the rest declining.
 */
package jallatec.voiceservice;

import android.os.RemoteException;

import jallatec.voiceservice.scene.QChatResult;

/**
 * Default {@link IChatIntentObserver} implementation that handles nothing.
 */
public class ChatIntentObserver extends IChatIntentObserver.Stub {
    @Override
    public boolean handleVoiceMessageNeedRecord(QChatResult qChatResult) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleTextMessageNeedRecord(QChatResult qChatResult) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleTextMessage(QChatResult qChatResult) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleStartVoiceCall(QChatResult qChatResult) throws RemoteException {
        return false;
    }

    @Override
    public boolean handleCtrlApp(int opcode) throws RemoteException {
        return false;
    }

}
