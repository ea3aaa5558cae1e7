package jallatec.voiceservice.tip;

parcelable Tip;
