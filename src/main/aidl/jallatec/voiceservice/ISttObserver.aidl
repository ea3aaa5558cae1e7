package jallatec.voiceservice;

interface ISttObserver {
    void onSRStateChange(int preState, int nowState, int volume, in byte[] data, String text);
}
