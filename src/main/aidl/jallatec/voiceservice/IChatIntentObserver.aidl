package jallatec.voiceservice;

import jallatec.voiceservice.scene.QChatResult;

interface IChatIntentObserver {
    boolean handleVoiceMessageNeedRecord(in QChatResult qChatResult);
    boolean handleTextMessageNeedRecord(in QChatResult qChatResult);
    boolean handleTextMessage(in QChatResult qChatResult);
    boolean handleStartVoiceCall(in QChatResult qChatResult);
    boolean handleCtrlApp(int opcode);
}
