package jallatec.voiceservice.scene;

parcelable QRadioResult;
