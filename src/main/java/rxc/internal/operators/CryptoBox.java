package rxc.internal.operators;

/**
 * Stand-in: the code hides its own strings behind decrypt, and this stand-in does not decode
 * them. It hands its argument back unchanged, so the calls that need the hidden text fail.
 */
public final class CryptoBox {

    private CryptoBox() {
    }

    /**
     * Hands back the argument as given.
     */
    public static String decrypt(String text) {
        return text;
    }
}
