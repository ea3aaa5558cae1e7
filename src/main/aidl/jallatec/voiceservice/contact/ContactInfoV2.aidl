package jallatec.voiceservice.contact;

parcelable ContactInfoV2;
