package jallatec.voiceservice.scene;

parcelable QMusicResult;
