package jallatec.voiceservice;

/**
 * Abstract class of help tip aidl observer.
 */
public abstract class TipObserver extends ITipObserver.Stub {

    /**
     * An empty default. Subclasses may override it to react to tip opcodes.
     */
    @Override
    public void onTipResult(int opcode) {
    }
}
