package jallatec.voiceservice.contact;

parcelable ContactInfo;
