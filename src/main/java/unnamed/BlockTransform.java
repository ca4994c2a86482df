package unnamed;

/**
 * One step of a block transform over a CipherState that its implementation holds.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
