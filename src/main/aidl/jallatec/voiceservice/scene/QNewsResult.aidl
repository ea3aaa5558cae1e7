package jallatec.voiceservice.scene;

parcelable QNewsResult;
