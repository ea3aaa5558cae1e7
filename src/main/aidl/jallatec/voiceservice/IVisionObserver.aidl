package jallatec.voiceservice;

interface IVisionObserver {
    void onVisionResult(String content);
}
