package jallatec.voiceservice;

interface ITipObserver {
    void onTipResult(int opcode);
}
