package jallatec.voiceservice.scene;

parcelable QChatResult;
