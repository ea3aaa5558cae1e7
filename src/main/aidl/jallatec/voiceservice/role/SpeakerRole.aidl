package jallatec.voiceservice.role;

parcelable SpeakerRole;
