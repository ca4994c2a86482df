/*
 * Applies a fixed boolean circuit to the words of a CipherState, changing them in place through a
 * single transform call. The object keeps only the state reference given to its constructor, so
 * every holder of that same CipherState sees the new values once transform returns. Inside
 * transform, statements must run strictly in written order: many words are written as temporaries,
 * read a few lines later and then overwritten, while others are combined by XOR with the value
 * they held on entry or from an earlier step. Because only &, |, ^ and ~ appear, each bit position
 * is computed independently of every other.
 */
package unnamed;

/*
 * Bitsliced boolean circuit that updates the shared cipher state in place.
 * The byte array arguments are neither read nor written.
 */
final class BitslicedPermutation implements BlockTransform
{
    /**
     * The one piece of state this class holds; transform reads and writes only through this
     * reference. The field is final, so the reference cannot be changed after construction, but
     * the words of the referenced object are rewritten on every call.
     */
    final CipherState state;
    
    /**
     * Stores the given reference without copying it, so changes made by transform land in the
     * caller's own CipherState. Passing null is not rejected here; the first field access in
     * transform would then throw NullPointerException.
     */
    BitslicedPermutation(CipherState state)
    {
        this.state = state;
    }
    
    /**
     * Runs one straight-line pass with no loops or branches, so the same sequence of operations
     * executes whatever the word values are. Each statement reads one to three state words and
     * writes exactly one. A second call starts from the values the first one left behind, since
     * nothing is reset between calls.
     */
    @Override
    public void transform(byte[] input, byte[] output)
    {
        // word29 & ~word45 keeps the bits set in word29 and clear in word45: with word29 = 1100
        // and word45 = 1010 (binary) the result is 0100. The value word118 had on entry is
        // discarded here, unlike word149 on the next line.
        state.word118 = state.word29 & ~state.word45;
        // Folds the new value into the incoming word149 rather than replacing it. This must run
        // before the next line, which overwrites word118 and would otherwise feed the wrong value
        // into word149.
        state.word149 = state.word118 ^ state.word149;
        state.word118 = state.word53 | state.word45;
        state.word118 = state.word103 ^ state.word118;
        // word88 keeps this XOR unchanged until it is read again much later, where it is ORed with
        // word37, so nothing between here and that point may write word88.
        state.word88 = state.word45 ^ state.word29;
        // Together with the previous line this gives word141 = word45 ^ word29 ^ word53; word37 is
        // XORed in further down.
        state.word141 = state.word88 ^ state.word53;
        state.word77 = state.word88 & ~state.word53;
        // word139 = word45 & word29 is reused many times below as a mask; word140 is then built in
        // two steps that reduce to word139 & word53.
        state.word139 = state.word45 & state.word29;
        state.word140 = state.word139 & ~state.word53;
        // x ^ (x & ~y) equals x & y. Tracing word139 = 1100 and word53 = 1010: word139 & ~word53 =
        // 0100, and 1100 ^ 0100 = 1000, which is 1100 & 1010.
        state.word140 = state.word139 ^ state.word140;

        // word159 and word112 start from the same OR; word159 is XORed with word103 at once, while
        // word112 keeps the plain OR until it is read again much later.
        state.word159 = state.word53 | state.word139;
        state.word159 = state.word103 ^ state.word159;
        state.word112 = state.word53 | state.word139;
        // Because word139 = word45 & word29, this equals word29 & ~word45: for word29 = 1100 and
        // word45 = 1010, word139 = 1000 and 1100 & 0111 = 0100. word104 stays unchanged until it
        // is read again further down, before it is next overwritten.
        state.word104 = state.word29 & ~state.word139;
        state.word67 = state.word53 | state.word104;
        state.word67 = state.word103 ^ state.word67;
        // word164 and word129 both start as word139 & ~word53 and differ only in the word XORed in
        // next, word45 or word29.
        state.word164 = state.word139 & ~state.word53;
        state.word164 = state.word45 ^ state.word164;
        state.word129 = state.word139 & ~state.word53;
        state.word129 = state.word29 ^ state.word129;

        // Reads the incoming word82 and clears every bit that is set in word34 before XORing with
        // word99.
        state.word82 = state.word82 & ~state.word34;
        state.word82 = state.word99 ^ state.word82;
        // Starts from the incoming word72; after the following steps the result is XORed into
        // word7, and only then is word72 free to be reused as a temporary.
        state.word72 = state.word34 | state.word72;
        state.word72 = state.word100 ^ state.word72;
        state.word72 = state.word50 & ~state.word72;
        state.word72 = state.word82 ^ state.word72;
        // word7 takes this value by XOR with what it held on entry. word7 is later used as a mask
        // in many steps and is XORed once more near the end of the method.
        state.word7 = state.word72 ^ state.word7;
        state.word72 = state.word26 & state.word34;
        state.word72 = state.word2 ^ state.word72;
        state.word133 = state.word72 ^ state.word133;
        // This chain feeds each new value into the next XOR: word133 gains word72, then word73
        // gains word133, word85 gains word73, and word25 gains word85. The net effect is that
        // word25 becomes its incoming value XOR word72 XOR the incoming word133, word73 and
        // word85.
        state.word73 = state.word133 ^ state.word73;
        state.word85 = state.word73 ^ state.word85;
        state.word25 = state.word85 ^ state.word25;
        // word85 is overwritten right after it was folded into word25; the order of these two
        // lines is what keeps word25 correct.
        state.word85 = state.word17 & ~state.word25;
        state.word73 = state.word25 | state.word17;
        state.word133 = state.word25 | state.word17;
        // (a | b) ^ b equals a & ~b, so word133 becomes word25 & ~word17. Example: word25 = 1100,
        // word17 = 1010 gives 1110 ^ 1010 = 0100.
        state.word133 = state.word17 ^ state.word133;
        state.word133 = state.word33 & ~state.word133;
        // After this line a bit of word133 is set only where word33 is set, word9 is clear and
        // word25 & ~word17 is clear.
        state.word133 = state.word133 & ~state.word9;
        state.word106 = state.word25 | state.word106;
        state.word117 = state.word117 & ~state.word34;
        state.word117 = state.word155 ^ state.word117;
        state.word132 = state.word117 ^ state.word132;
        // Ends a chain that folds word117 into word132 and then word132 into the incoming word57;
        // the new word57 drives the block that follows.
        state.word57 = state.word132 ^ state.word57;


        // word132 = word57 & word41 is read by several later steps, so the overwriting of word132
        // further down must stay after all of them.
        state.word132 = state.word57 & state.word41;
        state.word147 = state.word132 ^ state.word147;
        state.word147 = state.word147 | state.word3;
        state.word147 = state.word57 ^ state.word147;
        state.word117 = state.word33 & state.word132;
        // word132 ^ (word33 & word132) equals word132 & ~word33: for word132 = 1100 and word33 =
        // 1010 the result is 1100 ^ 1000 = 0100.
        state.word117 = state.word132 ^ state.word117;
        state.word102 = state.word117 ^ state.word102;
        state.word102 = state.word25 | state.word102;
        // With word132 = word57 & word41 this reduces to word41 & ~word57; word100 a few lines
        // below starts from the same expression written out directly.
        state.word117 = state.word41 & ~state.word132;
        // word155 and word72 both begin as word33 & ~word117; word155 keeps it, while word72 is
        // then masked with word3.
        state.word155 = state.word33 & ~state.word117;
        state.word72 = state.word33 & ~state.word117;
        state.word72 = state.word3 & ~state.word72;
        state.word82 = state.word117 ^ state.word33;
        state.word100 = state.word41 & ~state.word57;
        state.word100 = state.word33 & state.word100;
        state.word99 = state.word3 & ~state.word100;
        state.word119 = state.word57 ^ state.word119;
        state.word74 = state.word119 | state.word3;
        state.word74 = state.word25 | state.word74;
        state.word74 = state.word119 ^ state.word74;
        state.word74 = state.word49 | state.word74;
        // word119 is reused here as a temporary after its earlier value was consumed, giving
        // word56 = word33 & word57 & ~word3.
        state.word119 = state.word33 & state.word57;
        state.word56 = state.word119 & ~state.word3;
        state.word124 = state.word57 & ~state.word41;
        state.word154 = state.word124 ^ state.word154;
        state.word124 = state.word3 & state.word154;
        state.word124 = state.word25 | state.word124;
        state.word138 = state.word57 | state.word41;
        state.word66 = state.word138 ^ state.word66;
        state.word72 = state.word66 ^ state.word72;
        state.word102 = state.word72 ^ state.word102;
        state.word99 = state.word138 ^ state.word99;
        state.word99 = state.word99 & ~state.word25;
        state.word72 = state.word3 & ~state.word57;
        // word66 = word57 ^ word41 serves as the base for several long chains below; word138 above
        // holds word57 | word41 for the matching OR form.
        state.word66 = state.word57 ^ state.word41;
        state.word81 = state.word33 & state.word66;
        state.word81 = state.word117 ^ state.word81;
        state.word81 = state.word3 & ~state.word81;
        state.word81 = state.word119 ^ state.word81;
        state.word81 = state.word81 & ~state.word25;
        state.word81 = state.word56 ^ state.word81;
        state.word81 = state.word49 | state.word81;
        state.word81 = state.word102 ^ state.word81;
        // Folds word81 into the incoming word105. word105 is not written again in this method, and
        // from here on its new value is used as a mask in several later steps.
        state.word105 = state.word81 ^ state.word105;
        state.word143 = state.word66 ^ state.word143;
        state.word143 = state.word143 ^ state.word3;
        state.word155 = state.word66 ^ state.word155;
        state.word155 = state.word155 & ~state.word3;
        state.word155 = state.word82 ^ state.word155;
        state.word106 = state.word155 ^ state.word106;
        state.word155 = state.word3 & state.word66;
        state.word155 = state.word82 ^ state.word155;
        state.word99 = state.word155 ^ state.word99;
        state.word155 = state.word33 & state.word66;
        state.word155 = state.word132 ^ state.word155;
        state.word155 = state.word155 | state.word3;
        state.word155 = state.word154 ^ state.word155;
        state.word124 = state.word155 ^ state.word124;
        state.word124 = state.word124 & ~state.word49;
        state.word124 = state.word106 ^ state.word124;
        // Folds word124 into the incoming word0. word0 is not written again in this method and is
        // read as a mask in many later steps.
        state.word0 = state.word124 ^ state.word0;
        state.word124 = state.word33 & ~state.word66;
        state.word124 = state.word138 ^ state.word124;
        state.word124 = state.word124 | state.word3;
        state.word124 = state.word100 ^ state.word124;
        state.word124 = state.word124 & ~state.word25;
        state.word124 = state.word143 ^ state.word124;
        state.word74 = state.word124 ^ state.word74;
        // word14 takes this value by XOR with what it held on entry; this call does not change
        // word14 again.
        state.word14 = state.word74 ^ state.word14;
        state.word144 = state.word66 ^ state.word144;
        state.word72 = state.word144 ^ state.word72;
        state.word72 = state.word25 | state.word72;
        state.word72 = state.word147 ^ state.word72;
        state.word72 = state.word72 | state.word49;
        state.word72 = state.word99 ^ state.word72;
        // word36 gains word72 by XOR, and word72 is immediately reused on the next line for word6
        // | word36.
        state.word36 = state.word72 ^ state.word36;
        state.word72 = state.word6 | state.word36;
        state.word59 = state.word130 | state.word59;
        state.word59 = state.word18 ^ state.word59;
        // word48 gains word59 by XOR here and keeps this value until it is ANDed with word78 much
        // later; every step in between that reads word48 sees this value.
        state.word48 = state.word59 ^ state.word48;
        state.word70 = state.word70 & state.word48;
        state.word70 = state.word123 ^ state.word70;

        // In each of these three patterns word48 is masked by the incoming value of a word
        // (word150, word131, word93) and then XORed with another word, so the incoming value
        // matters only where word48 is set.
        state.word150 = state.word48 & ~state.word150;
        state.word150 = state.word122 ^ state.word150;
        state.word150 = state.word150 & ~state.word86;
        state.word131 = state.word48 & ~state.word131;
        state.word131 = state.word153 ^ state.word131;
        state.word93 = state.word48 & ~state.word93;
        state.word93 = state.word114 ^ state.word93;
        state.word93 = state.word86 | state.word93;
        state.word93 = state.word70 ^ state.word93;
        // Folds word93 into the incoming word37; the new word37 is the main input of the long
        // block that follows.
        state.word37 = state.word93 ^ state.word37;
        state.word93 = state.word37 | state.word103;
        state.word93 = state.word157 ^ state.word93;
        state.word93 = state.word7 & ~state.word93;
        // word141 was word45 ^ word29 ^ word53 and now also includes word37.
        state.word141 = state.word141 ^ state.word37;
        state.word157 = state.word37 & ~state.word146;
        state.word157 = state.word140 ^ state.word157;
        state.word70 = state.word157 & state.word7;
        state.word70 = state.word157 ^ state.word70;
        state.word70 = state.word61 & ~state.word70;
        state.word112 = state.word37 | state.word112;
        state.word112 = state.word77 ^ state.word112;
        state.word112 = state.word7 & state.word112;
        state.word159 = state.word159 & ~state.word37;
        state.word159 = state.word89 ^ state.word159;
        state.word159 = state.word7 & ~state.word159;
        state.word118 = state.word37 & ~state.word118;
        state.word118 = state.word146 ^ state.word118;
        state.word159 = state.word118 ^ state.word159;
        state.word158 = state.word158 & ~state.word37;
        state.word158 = state.word53 ^ state.word158;
        state.word93 = state.word158 ^ state.word93;
        state.word93 = state.word61 & state.word93;
        state.word140 = state.word140 & ~state.word37;
        state.word140 = state.word139 ^ state.word140;
        state.word140 = state.word7 & ~state.word140;
        state.word140 = state.word141 ^ state.word140;
        state.word93 = state.word140 ^ state.word93;
        state.word2 = state.word93 ^ state.word2;
        // word93, word140 and word158 all start as word135 | word2 because each is changed
        // separately later; word93 and word140 keep this value until their next reads much further
        // down, and word158 until a few dozen lines below.
        state.word93 = state.word135 | state.word2;
        state.word140 = state.word135 | state.word2;
        state.word141 = state.word135 & ~state.word2;
        state.word158 = state.word135 | state.word2;
        state.word118 = state.word2 | state.word135;
        // (word2 | word135) ^ word135 equals word2 & ~word135. word118 is not written again after
        // this line, so this value is what its later reads see.
        state.word118 = state.word135 ^ state.word118;
        state.word103 = state.word37 | state.word103;
        state.word103 = state.word149 ^ state.word103;
        state.word67 = state.word37 | state.word67;
        state.word67 = state.word146 ^ state.word67;
        state.word112 = state.word67 ^ state.word112;
        state.word67 = state.word21 & ~state.word37;
        state.word146 = state.word146 & ~state.word37;
        state.word146 = state.word164 ^ state.word146;
        // word164 = word37 | word5 feeds word149 and word89 (both word21 & word164) before the
        // next masking step turns it into word37 & ~word5. Example: word37 = 1100, word5 = 1010
        // gives 1110, then 0100.
        state.word164 = state.word37 | state.word5;
        state.word149 = state.word21 & state.word164;
        state.word89 = state.word21 & state.word164;
        state.word164 = state.word164 & ~state.word5;
        state.word149 = state.word164 ^ state.word149;
        state.word149 = state.word29 & ~state.word149;
        state.word164 = state.word21 & ~state.word37;
        state.word157 = state.word21 & state.word37;
        state.word114 = state.word5 & ~state.word37;
        state.word89 = state.word114 ^ state.word89;
        state.word101 = state.word89 ^ state.word101;
        state.word101 = state.word84 & state.word101;
        state.word114 = state.word21 & state.word114;
        state.word114 = state.word5 ^ state.word114;
        // word89 is reassigned to word37 & word5, so the word89 computed a few lines above was
        // consumed only at the steps before this line.
        state.word89 = state.word37 & state.word5;
        state.word157 = state.word89 ^ state.word157;
        state.word157 = state.word29 & ~state.word157;
        state.word157 = state.word114 ^ state.word157;
        state.word153 = state.word21 & state.word89;
        state.word153 = state.word29 & ~state.word153;
        state.word153 = state.word120 ^ state.word153;
        state.word101 = state.word153 ^ state.word101;
        // word153 must take word101 | word121 before the next line overwrites word101 with word121
        // & word101.
        state.word153 = state.word101 | state.word121;
        state.word101 = state.word121 & state.word101;
        state.word120 = state.word21 & ~state.word89;
        state.word120 = state.word29 & ~state.word120;
        state.word122 = state.word21 & ~state.word89;
        state.word122 = state.word37 ^ state.word122;
        state.word96 = state.word122 ^ state.word96;
        state.word96 = state.word84 & ~state.word96;
        state.word164 = state.word89 ^ state.word164;
        state.word122 = state.word29 & state.word164;
        state.word122 = state.word114 ^ state.word122;
        state.word122 = state.word84 & ~state.word122;
        state.word164 = state.word29 & state.word164;
        state.word89 = state.word5 & ~state.word89;
        state.word67 = state.word89 ^ state.word67;
        state.word164 = state.word67 ^ state.word164;
        state.word164 = state.word84 & ~state.word164;
        state.word164 = state.word157 ^ state.word164;
        state.word89 = state.word21 & ~state.word89;
        state.word89 = state.word37 ^ state.word89;
        state.word149 = state.word89 ^ state.word149;
        state.word96 = state.word149 ^ state.word96;
        // Same OR-then-AND pair as above: word149 reads word96 before word96 is replaced by
        // word121 & word96.
        state.word149 = state.word96 | state.word121;
        state.word149 = state.word164 ^ state.word149;
        // word149 is XORed with word48 and is then used as a mask in many later steps.
        state.word149 = state.word149 ^ state.word48;
        state.word158 = state.word149 & ~state.word158;
        state.word96 = state.word121 & state.word96;
        state.word96 = state.word164 ^ state.word96;
        // Folds word96 into word34; word96 is then reused for word118 & ~word34, which needs the
        // updated word34.
        state.word34 = state.word96 ^ state.word34;
        state.word96 = state.word118 & ~state.word34;
        state.word120 = state.word89 ^ state.word120;
        state.word122 = state.word120 ^ state.word122;
        state.word101 = state.word122 ^ state.word101;
        state.word52 = state.word101 ^ state.word52;
        state.word153 = state.word122 ^ state.word153;
        state.word62 = state.word153 ^ state.word62;
        state.word153 = state.word62 & ~state.word0;
        // word0 ^ (word62 & ~word0) equals word0 | word62 because the two operands share no set
        // bits: word0 = 1100, word62 = 1010 gives 1100 ^ 0010 = 1110.
        state.word153 = state.word0 ^ state.word153;
        state.word122 = state.word62 & state.word0;
        // Reads the word88 set near the top of the method, which still holds word45 ^ word29
        // because nothing wrote word88 in between.
        state.word88 = state.word37 | state.word88;
        state.word88 = state.word129 ^ state.word88;
        state.word88 = state.word7 & ~state.word88;
        state.word88 = state.word146 ^ state.word88;
        state.word70 = state.word88 ^ state.word70;
        state.word22 = state.word70 ^ state.word22;
        state.word98 = state.word37 | state.word98;
        state.word98 = state.word77 ^ state.word98;
        state.word98 = state.word7 & ~state.word98;
        // Reads word104 from near the top of the method (word29 & ~word45); word104 is overwritten
        // only a few lines later.
        state.word98 = state.word104 ^ state.word98;
        state.word98 = state.word61 & ~state.word98;
        state.word98 = state.word112 ^ state.word98;
        state.word4 = state.word98 ^ state.word4;
        state.word98 = state.word4 & state.word20;
        // word20 & ~(word4 & word20) reduces to word20 & ~word4. Example: word4 = 1100, word20 =
        // 1010 gives word98 = 1000, word112 = 0010.
        state.word112 = state.word20 & ~state.word98;

        // Derives the cases of word4 against word20: word104 (only word4), word70 (only word20),
        // word146 (exactly one), word129 (either). word101 = word129 & ~word20 again equals word4
        // & ~word20.
        state.word104 = state.word4 & ~state.word20;
        state.word77 = state.word104 & ~state.word36;
        state.word70 = state.word20 & ~state.word4;
        state.word88 = state.word36 & state.word70;
        state.word146 = state.word4 ^ state.word20;

        state.word129 = state.word20 | state.word4;
        state.word101 = state.word129 & ~state.word20;
        state.word139 = state.word37 | state.word139;
        state.word139 = state.word113 ^ state.word139;
        state.word139 = state.word139 & state.word7;
        state.word139 = state.word103 ^ state.word139;
        state.word139 = state.word139 & state.word61;
        state.word139 = state.word159 ^ state.word139;
        state.word16 = state.word139 ^ state.word16;

        state.word107 = state.word48 & ~state.word107;
        state.word107 = state.word13 ^ state.word107;
        state.word107 = state.word86 | state.word107;
        state.word111 = state.word48 & ~state.word111;
        state.word111 = state.word110 ^ state.word111;
        state.word150 = state.word111 ^ state.word150;
        state.word15 = state.word150 ^ state.word15;
        // word150 = word15 ^ word39 is masked by word31 at once and later taken as the base for
        // word103.
        state.word150 = state.word15 ^ state.word39;
        state.word111 = state.word150 & state.word31;
        state.word111 = state.word151 ^ state.word111;
        state.word71 = state.word111 ^ state.word71;
        state.word111 = state.word15 & ~state.word61;
        state.word151 = state.word61 | state.word111;
        state.word151 = state.word151 & ~state.word39;
        state.word110 = state.word111 & ~state.word39;
        // word111 ^ (word111 & ~word39) equals word111 & word39, so word110 keeps the bits where
        // both are set.
        state.word110 = state.word111 ^ state.word110;
        state.word110 = state.word110 & state.word31;
        state.word13 = state.word111 ^ state.word39;
        state.word13 = state.word31 & state.word13;
        state.word111 = state.word39 | state.word111;
        state.word139 = state.word15 ^ state.word61;
        state.word136 = state.word139 ^ state.word136;
        state.word159 = state.word15 & ~state.word39;
        state.word68 = state.word159 ^ state.word68;
        state.word68 = state.word68 & ~state.word23;
        state.word159 = state.word15 & ~state.word39;
        state.word159 = state.word139 ^ state.word159;
        state.word159 = state.word159 & state.word31;
        state.word159 = state.word151 ^ state.word159;
        state.word159 = state.word23 | state.word159;
        state.word151 = state.word15 | state.word61;
        state.word103 = state.word31 & ~state.word151;
        state.word103 = state.word150 ^ state.word103;
        state.word79 = state.word103 ^ state.word79;
        state.word151 = state.word39 | state.word151;
        state.word151 = state.word15 ^ state.word151;
        state.word103 = state.word61 & ~state.word15;
        // Since word103 = word61 & ~word15, this reduces to word61 & word15: word61 = 1100, word15
        // = 1010 gives word103 = 0100 and word150 = 1000.
        state.word150 = state.word61 & ~state.word103;
        state.word150 = state.word39 | state.word150;
        state.word150 = state.word103 ^ state.word150;
        state.word150 = state.word31 & state.word150;
        state.word150 = state.word139 ^ state.word150;
        state.word160 = state.word150 ^ state.word160;
        state.word76 = state.word103 ^ state.word76;
        state.word76 = state.word76 & ~state.word23;
        state.word76 = state.word110 ^ state.word76;
        state.word76 = state.word7 & ~state.word76;
        state.word76 = state.word79 ^ state.word76;
        state.word32 = state.word76 ^ state.word32;
        state.word76 = state.word32 & ~state.word16;
        // word32 & ~(word32 & ~word16) equals word32 & word16; word76 keeps word32 & ~word16 for
        // later reads.
        state.word79 = state.word32 & ~state.word76;
        state.word110 = state.word0 | state.word32;

        // Derives the cases of word16 against word32. word89 = (word16 & ~word32) | word32 reduces
        // to word16 | word32, the same as word113.
        state.word150 = state.word32 & state.word16;
        state.word139 = state.word150 & state.word0;
        state.word113 = state.word16 | state.word32;
        state.word120 = state.word16 & ~state.word32;
        state.word89 = state.word120 | state.word32;
        state.word164 = state.word16 ^ state.word32;
        state.word157 = state.word0 | state.word164;

        state.word103 = state.word39 | state.word103;
        state.word13 = state.word103 ^ state.word13;
        state.word142 = state.word13 ^ state.word142;
        state.word142 = state.word7 & state.word142;
        state.word142 = state.word160 ^ state.word142;
        state.word50 = state.word142 ^ state.word50;
        state.word142 = state.word15 & state.word61;
        state.word111 = state.word142 ^ state.word111;
        state.word111 = state.word31 | state.word111;
        state.word111 = state.word128 ^ state.word111;
        state.word94 = state.word111 ^ state.word94;
        state.word94 = state.word94 & state.word7;
        state.word94 = state.word71 ^ state.word94;
        state.word28 = state.word94 ^ state.word28;
        // word160 and word128 both become word6 & ~word28 & ~word36, and word13 keeps word6 &
        // ~word28 without the word36 mask; each copy is changed separately later.
        state.word94 = state.word28 | state.word6;
        state.word94 = state.word36 & ~state.word94;
        state.word71 = state.word28 | state.word36;
        state.word111 = state.word28 | state.word6;
        state.word128 = state.word6 & ~state.word28;
        state.word160 = state.word128 & ~state.word36;
        state.word128 = state.word128 & ~state.word36;
        state.word13 = state.word6 & ~state.word28;
        state.word142 = state.word142 & ~state.word39;
        state.word103 = state.word142 & state.word31;
        state.word103 = state.word136 ^ state.word103;
        state.word68 = state.word103 ^ state.word68;
        state.word68 = state.word7 & ~state.word68;
        state.word142 = state.word31 & ~state.word142;
        state.word142 = state.word151 ^ state.word142;
        state.word159 = state.word142 ^ state.word159;
        state.word68 = state.word159 ^ state.word68;
        state.word54 = state.word68 ^ state.word54;
        state.word68 = state.word54 & ~state.word0;
        state.word115 = state.word48 & ~state.word115;
        state.word115 = state.word95 ^ state.word115;
        state.word107 = state.word115 ^ state.word107;
        // Folds word107 into the incoming word19; the block that follows is built mainly on
        // word19, word11, word57 and word27.
        state.word19 = state.word107 ^ state.word19;
        state.word107 = state.word3 & ~state.word19;
        state.word107 = state.word134 ^ state.word107;
        state.word107 = state.word107 & ~state.word11;
        state.word162 = state.word19 | state.word162;
        state.word162 = state.word91 ^ state.word162;
        state.word162 = state.word162 ^ state.word11;
        state.word115 = state.word92 & ~state.word19;
        state.word115 = state.word116 ^ state.word115;
        state.word95 = state.word19 | state.word91;
        state.word95 = state.word3 ^ state.word95;
        state.word108 = state.word95 ^ state.word108;
        state.word95 = state.word35 & ~state.word19;
        state.word95 = state.word92 ^ state.word95;
        state.word95 = state.word95 & state.word11;
        state.word159 = state.word19 | state.word35;
        state.word159 = state.word91 ^ state.word159;
        state.word159 = state.word11 | state.word159;
        state.word142 = state.word19 | state.word35;
        state.word151 = state.word116 ^ state.word19;
        state.word151 = state.word11 & ~state.word151;
        state.word151 = state.word142 ^ state.word151;
        state.word151 = state.word57 | state.word151;
        state.word142 = state.word3 & ~state.word19;
        state.word142 = state.word11 | state.word142;
        state.word103 = state.word134 & ~state.word19;
        // word134 ^ (word134 & ~word19) equals word134 & word19.
        state.word103 = state.word134 ^ state.word103;
        state.word126 = state.word103 ^ state.word126;
        state.word126 = state.word57 | state.word126;
        state.word107 = state.word103 ^ state.word107;
        state.word107 = state.word57 | state.word107;
        state.word95 = state.word103 ^ state.word95;
        state.word95 = state.word95 & ~state.word57;
        state.word95 = state.word19 ^ state.word95;
        state.word95 = state.word27 & ~state.word95;
        state.word161 = state.word103 ^ state.word161;
        state.word103 = state.word11 | state.word19;
        state.word151 = state.word103 ^ state.word151;
        state.word151 = state.word27 & ~state.word151;
        state.word103 = state.word116 & ~state.word19;
        state.word103 = state.word35 ^ state.word103;
        state.word103 = state.word103 & state.word11;
        state.word103 = state.word35 ^ state.word103;
        state.word103 = state.word57 | state.word103;
        // word136 repeats word19 | word91, the OR used earlier for word95, because word95 was
        // XORed and overwritten in between.
        state.word136 = state.word19 | state.word91;
        state.word134 = state.word134 & ~state.word19;
        state.word134 = state.word92 ^ state.word134;
        state.word75 = state.word134 ^ state.word75;
        state.word75 = state.word75 & ~state.word57;
        state.word75 = state.word162 ^ state.word75;
        state.word162 = state.word125 & ~state.word19;
        state.word162 = state.word3 ^ state.word162;
        state.word162 = state.word162 & state.word11;
        state.word162 = state.word136 ^ state.word162;
        state.word126 = state.word162 ^ state.word126;
        state.word116 = state.word116 & ~state.word19;
        state.word116 = state.word91 ^ state.word116;
        state.word91 = state.word11 & ~state.word116;
        state.word91 = state.word115 ^ state.word91;
        state.word103 = state.word91 ^ state.word103;
        state.word151 = state.word103 ^ state.word151;
        state.word42 = state.word151 ^ state.word42;
        state.word142 = state.word116 ^ state.word142;
        state.word107 = state.word142 ^ state.word107;
        state.word95 = state.word107 ^ state.word95;
        state.word38 = state.word95 ^ state.word38;
        state.word163 = state.word19 | state.word163;
        state.word163 = state.word125 ^ state.word163;
        state.word159 = state.word163 ^ state.word159;
        state.word159 = state.word159 & ~state.word57;
        state.word159 = state.word161 ^ state.word159;
        state.word159 = state.word27 & ~state.word159;
        state.word159 = state.word126 ^ state.word159;
        // Folds word159 into the incoming word24; word24 drives the following block together with
        // word2, word135, word149 and word32.
        state.word24 = state.word159 ^ state.word24;
        state.word159 = state.word2 | state.word24;
        // word93 still holds word135 | word2 from its earlier assignment, so it becomes (word2 |
        // word24) ^ (word2 | word135).
        state.word93 = state.word159 ^ state.word93;
        state.word158 = state.word93 ^ state.word158;
        state.word158 = state.word32 & ~state.word158;
        state.word159 = state.word135 | state.word159;
        state.word159 = state.word149 | state.word159;
        state.word89 = state.word24 & state.word89;
        state.word89 = state.word32 ^ state.word89;
        state.word126 = state.word135 | state.word24;
        state.word161 = state.word24 & state.word120;
        state.word125 = state.word2 ^ state.word24;
        state.word95 = state.word149 | state.word125;
        state.word107 = state.word125 & ~state.word135;
        state.word107 = state.word2 ^ state.word107;
        state.word142 = state.word125 ^ state.word135;
        state.word116 = state.word125 & ~state.word135;
        state.word151 = state.word24 & state.word32;
        state.word151 = state.word0 | state.word151;
        state.word151 = state.word89 ^ state.word151;
        // word89 = word2 & ~word24, word103 (below) = word24 & word2 and word107 (further down) =
        // word24 & ~word2 split the two words into their cases; each is reused several times
        // before being overwritten.
        state.word89 = state.word2 & ~state.word24;
        state.word103 = state.word89 & ~state.word135;
        state.word103 = state.word103 & ~state.word149;
        state.word159 = state.word89 ^ state.word159;
        state.word159 = state.word32 & ~state.word159;
        state.word91 = state.word89 | state.word24;
        state.word115 = state.word91 ^ state.word135;
        state.word103 = state.word115 ^ state.word103;
        state.word89 = state.word89 & ~state.word149;
        state.word89 = state.word93 ^ state.word89;
        state.word89 = state.word32 & state.word89;
        state.word89 = state.word103 ^ state.word89;
        state.word103 = state.word24 & state.word2;
        state.word93 = state.word103 & ~state.word149;
        state.word93 = state.word107 ^ state.word93;
        state.word93 = state.word32 & ~state.word93;
        state.word115 = state.word103 & ~state.word135;
        state.word115 = state.word103 ^ state.word115;
        state.word95 = state.word115 ^ state.word95;
        state.word95 = state.word32 & ~state.word95;
        state.word115 = state.word115 & ~state.word149;
        state.word115 = state.word126 ^ state.word115;
        state.word93 = state.word115 ^ state.word93;
        state.word103 = state.word149 | state.word103;
        state.word103 = state.word142 ^ state.word103;
        state.word159 = state.word103 ^ state.word159;
        state.word103 = state.word164 ^ state.word24;
        state.word142 = state.word24 & ~state.word120;
        state.word142 = state.word150 ^ state.word142;
        state.word115 = state.word24 & state.word150;
        state.word157 = state.word115 ^ state.word157;
        state.word115 = state.word24 & ~state.word135;
        state.word140 = state.word24 ^ state.word140;
        state.word126 = state.word149 & ~state.word140;
        state.word126 = state.word107 ^ state.word126;
        state.word95 = state.word126 ^ state.word95;
        state.word126 = state.word24 & ~state.word164;
        state.word126 = state.word164 ^ state.word126;
        state.word113 = state.word24 & ~state.word113;
        state.word113 = state.word120 ^ state.word113;
        state.word107 = state.word24 & ~state.word2;
        // word24 & ~(word24 & ~word2) equals word24 & word2.
        state.word162 = state.word24 & ~state.word107;
        state.word136 = state.word135 | state.word162;
        state.word136 = state.word125 ^ state.word136;
        state.word136 = state.word136 & ~state.word149;
        state.word136 = state.word140 ^ state.word136;
        state.word158 = state.word136 ^ state.word158;
        state.word116 = state.word162 ^ state.word116;
        state.word115 = state.word162 ^ state.word115;
        state.word162 = state.word107 & ~state.word135;
        // word107 ^ (word107 & ~word135) equals word107 & word135; two lines later word140 becomes
        // (word135 | word107) ^ word107, which is word135 & ~word107.
        state.word162 = state.word107 ^ state.word162;
        state.word136 = state.word32 & ~state.word162;
        state.word140 = state.word135 | state.word107;
        state.word140 = state.word107 ^ state.word140;
        state.word140 = state.word149 & ~state.word140;
        state.word140 = state.word125 ^ state.word140;
        state.word136 = state.word140 ^ state.word136;
        state.word140 = state.word149 | state.word107;
        state.word140 = state.word115 ^ state.word140;
        state.word140 = state.word32 & state.word140;
        state.word140 = state.word162 ^ state.word140;
        state.word107 = state.word135 | state.word107;
        state.word107 = state.word91 ^ state.word107;
        state.word107 = state.word149 | state.word107;
        state.word107 = state.word116 ^ state.word107;
        state.word107 = state.word107 ^ state.word32;
        state.word116 = state.word24 & ~state.word76;
        state.word116 = state.word79 ^ state.word116;
        state.word91 = state.word0 | state.word116;
        state.word91 = state.word113 ^ state.word91;
        state.word116 = state.word0 | state.word116;
        state.word116 = state.word76 ^ state.word116;
        state.word113 = state.word24 & ~state.word32;
        state.word113 = state.word120 ^ state.word113;
        state.word113 = state.word0 | state.word113;
        state.word113 = state.word142 ^ state.word113;
        state.word79 = state.word24 & ~state.word79;
        state.word79 = state.word164 ^ state.word79;
        state.word79 = state.word0 | state.word79;
        state.word79 = state.word161 ^ state.word79;
        state.word161 = state.word24 & ~state.word32;
        // word32 ^ (word24 & ~word32) equals word32 | word24, since the operands share no set
        // bits.
        state.word161 = state.word32 ^ state.word161;
        state.word164 = state.word161 & ~state.word0;
        state.word164 = state.word24 ^ state.word164;
        state.word161 = state.word0 | state.word161;
        state.word76 = state.word24 & state.word76;
        state.word76 = state.word32 ^ state.word76;
        state.word161 = state.word76 ^ state.word161;
        state.word142 = state.word0 | state.word76;
        state.word142 = state.word103 ^ state.word142;
        state.word120 = state.word24 & ~state.word32;
        state.word120 = state.word0 | state.word120;
        state.word120 = state.word126 ^ state.word120;
        state.word150 = state.word24 & state.word150;
        state.word150 = state.word16 ^ state.word150;
        state.word150 = state.word0 & state.word150;
        state.word150 = state.word103 ^ state.word150;
        state.word87 = state.word163 ^ state.word87;
        state.word87 = state.word57 | state.word87;
        state.word87 = state.word108 ^ state.word87;
        state.word87 = state.word87 & state.word27;
        state.word87 = state.word75 ^ state.word87;
        // Folds word87 into the incoming word44; the block after it crosses word44 and word6 with
        // word28 and word36.
        state.word44 = state.word87 ^ state.word44;
        state.word87 = state.word44 & ~state.word6;
        state.word75 = state.word6 & ~state.word44;
        state.word108 = state.word75 & ~state.word28;
        // word75 ^ (word75 & ~word28) equals word75 & word28 before the word36 mask.
        state.word108 = state.word75 ^ state.word108;
        state.word108 = state.word108 & ~state.word36;
        state.word75 = state.word75 & ~state.word28;
        state.word75 = state.word87 ^ state.word75;
        // word163 and word75 receive the same value; word163 is changed on one path and word75 on
        // another.
        state.word163 = state.word75 & ~state.word36;
        state.word75 = state.word75 & ~state.word36;
        state.word103 = state.word44 ^ state.word6;
        state.word126 = state.word103 & ~state.word28;
        state.word162 = state.word44 & state.word6;
        // word6 & ~(word44 & word6) reduces to word6 & ~word44, the same value word75 held a few
        // lines above.
        state.word115 = state.word6 & ~state.word162;
        state.word71 = state.word115 ^ state.word71;
        state.word125 = state.word28 | state.word115;
        state.word125 = state.word87 ^ state.word125;
        state.word125 = state.word125 ^ state.word36;
        state.word111 = state.word115 ^ state.word111;
        state.word134 = state.word111 & ~state.word36;
        state.word75 = state.word111 ^ state.word75;
        state.word13 = state.word162 ^ state.word13;
        state.word160 = state.word13 ^ state.word160;
        state.word92 = state.word162 & ~state.word28;
        state.word92 = state.word92 & ~state.word36;
        state.word92 = state.word115 ^ state.word92;
        state.word115 = state.word28 | state.word162;
        state.word67 = state.word6 | state.word44;
        state.word114 = state.word67 & ~state.word28;
        state.word123 = state.word28 | state.word67;
        // (word28 | word67) ^ word67 equals word28 & ~word67, which is then XORed with word36.
        state.word123 = state.word67 ^ state.word123;
        state.word123 = state.word123 ^ state.word36;
        state.word59 = state.word28 | state.word67;
        state.word59 = state.word87 ^ state.word59;
        state.word72 = state.word59 ^ state.word72;
        state.word59 = state.word67 & ~state.word28;
        state.word59 = state.word162 ^ state.word59;
        state.word59 = state.word59 & ~state.word36;
        // With word67 = word6 | word44 this equals word44 & ~word6, the same value word87 held a
        // few dozen lines above.
        state.word87 = state.word67 & ~state.word6;
        state.word163 = state.word87 ^ state.word163;
        state.word126 = state.word87 ^ state.word126;
        state.word128 = state.word126 ^ state.word128;
        state.word126 = state.word36 & ~state.word126;
        state.word126 = state.word111 ^ state.word126;
        state.word111 = state.word28 | state.word87;
        state.word111 = state.word162 ^ state.word111;
        state.word134 = state.word111 ^ state.word134;
        state.word114 = state.word87 ^ state.word114;
        state.word114 = state.word36 | state.word114;
        state.word114 = state.word13 ^ state.word114;
        state.word67 = state.word28 | state.word67;
        state.word67 = state.word103 ^ state.word67;
        state.word59 = state.word67 ^ state.word59;
        // Reads word48 from before word1 is updated and the incoming word78; the new word48 passes
        // through word86 into word1, which drives the next block.
        state.word48 = state.word78 & state.word48;
        state.word48 = state.word69 ^ state.word48;
        state.word86 = state.word48 | state.word86;
        state.word86 = state.word131 ^ state.word86;
        state.word1 = state.word86 ^ state.word1;
        state.word86 = state.word17 & state.word1;
        // word17 & ~(word17 & word1) reduces to word17 & ~word1.
        state.word131 = state.word17 & ~state.word86;
        state.word131 = state.word25 | state.word131;
        state.word131 = state.word33 & state.word131;
        state.word73 = state.word86 ^ state.word73;
        state.word73 = state.word33 & ~state.word73;
        state.word133 = state.word73 ^ state.word133;
        state.word133 = state.word63 | state.word133;
        state.word73 = state.word86 & ~state.word25;
        state.word73 = state.word86 ^ state.word73;
        state.word86 = state.word33 & state.word73;
        state.word73 = state.word33 & ~state.word73;
        state.word48 = state.word1 ^ state.word17;
        state.word69 = state.word25 | state.word48;
        state.word78 = state.word25 | state.word48;
        // (word25 | word48) ^ word48 equals word25 & ~word48; word69 keeps the plain OR.
        state.word78 = state.word48 ^ state.word78;
        state.word78 = state.word33 & ~state.word78;
        state.word67 = state.word48 & ~state.word25;
        state.word67 = state.word48 ^ state.word67;
        state.word86 = state.word67 ^ state.word86;
        state.word131 = state.word67 ^ state.word131;
        state.word85 = state.word48 ^ state.word85;
        state.word78 = state.word85 ^ state.word78;
        state.word78 = state.word9 | state.word78;
        state.word78 = state.word131 ^ state.word78;
        state.word78 = state.word63 | state.word78;
        // word131 must read word85 before the next line clears the word33 bits of word85.
        state.word131 = state.word33 & state.word85;
        state.word85 = state.word85 & ~state.word33;
        state.word48 = state.word25 | state.word48;
        state.word48 = state.word1 ^ state.word48;
        state.word67 = state.word1 & ~state.word17;
        state.word67 = state.word67 ^ state.word25;
        state.word85 = state.word67 ^ state.word85;
        state.word103 = state.word25 | state.word1;
        state.word103 = state.word33 & ~state.word103;
        state.word103 = state.word48 ^ state.word103;
        state.word103 = state.word103 & ~state.word9;
        state.word48 = state.word1 | state.word17;
        state.word13 = state.word33 & state.word48;
        state.word13 = state.word67 ^ state.word13;
        state.word103 = state.word13 ^ state.word103;
        // word48 goes from word1 | word17 to word1 & ~word17, but word13 above already took the OR
        // form.
        state.word48 = state.word48 & ~state.word17;
        state.word131 = state.word48 ^ state.word131;
        state.word131 = state.word9 | state.word131;
        state.word131 = state.word86 ^ state.word131;
        state.word131 = state.word63 & state.word131;
        state.word65 = state.word1 | state.word65;
        state.word65 = state.word97 ^ state.word65;
        state.word60 = state.word65 ^ state.word60;
        state.word65 = state.word38 | state.word60;
        state.word128 = state.word60 & ~state.word128;
        state.word128 = state.word75 ^ state.word128;
        state.word71 = state.word60 & state.word71;
        state.word71 = state.word108 ^ state.word71;
        state.word71 = state.word71 | state.word52;
        state.word108 = state.word60 & ~state.word22;
        // word22 | (word60 & ~word22) equals word22 | word60.
        state.word75 = state.word22 | state.word108;
        state.word94 = state.word60 & ~state.word94;
        state.word94 = state.word134 ^ state.word94;
        state.word115 = state.word60 & ~state.word115;
        state.word115 = state.word163 ^ state.word115;
        state.word115 = state.word52 | state.word115;
        state.word163 = state.word22 | state.word60;
        state.word92 = state.word60 & state.word92;
        state.word92 = state.word125 ^ state.word92;
        state.word71 = state.word92 ^ state.word71;
        state.word3 = state.word71 ^ state.word3;
        state.word59 = state.word60 & ~state.word59;
        state.word59 = state.word126 ^ state.word59;
        state.word115 = state.word59 ^ state.word115;
        state.word115 = state.word115 ^ state.word17;
        state.word59 = state.word60 & state.word22;
        state.word126 = state.word22 & ~state.word60;
        state.word71 = state.word38 & ~state.word126;
        // word22 & ~(word22 & ~word60) equals word22 & word60, the same as word59 two lines above.
        state.word92 = state.word22 & ~state.word126;
        state.word72 = state.word60 & state.word72;
        state.word72 = state.word123 ^ state.word72;
        state.word72 = state.word52 | state.word72;
        state.word72 = state.word94 ^ state.word72;
        state.word23 = state.word72 ^ state.word23;
        state.word160 = state.word60 & state.word160;
        state.word160 = state.word114 ^ state.word160;
        state.word160 = state.word160 & ~state.word52;
        state.word160 = state.word128 ^ state.word160;
        state.word5 = state.word160 ^ state.word5;

        state.word160 = state.word60 ^ state.word22;
        state.word127 = state.word1 | state.word127;
        state.word127 = state.word80 ^ state.word127;
        state.word10 = state.word127 ^ state.word10;
        state.word127 = state.word1 & ~state.word25;
        state.word127 = state.word17 ^ state.word127;
        state.word73 = state.word127 ^ state.word73;
        state.word127 = state.word25 | state.word1;
        // (word25 | word1) ^ word1 equals word25 & ~word1.
        state.word127 = state.word1 ^ state.word127;
        state.word80 = state.word33 & ~state.word127;
        state.word80 = state.word69 ^ state.word80;
        state.word80 = state.word9 | state.word80;
        state.word137 = state.word1 | state.word137;
        state.word137 = state.word152 ^ state.word137;
        state.word8 = state.word137 ^ state.word8;
        // word8 acts as a selector in these steps: each of word151, word157, word76, word120,
        // word161 and word110 is ANDed with word8, and word164 with ~word8, before the next XOR,
        // so only the selected bit positions change.
        state.word151 = state.word8 & state.word151;
        state.word151 = state.word116 ^ state.word151;
        state.word151 = state.word62 & state.word151;
        state.word157 = state.word8 & state.word157;
        state.word157 = state.word79 ^ state.word157;
        state.word157 = state.word157 | state.word62;
        state.word76 = state.word8 & state.word76;
        state.word76 = state.word139 ^ state.word76;
        state.word76 = state.word62 | state.word76;
        state.word120 = state.word8 & state.word120;
        state.word120 = state.word91 ^ state.word120;
        state.word120 = state.word120 & ~state.word62;
        state.word161 = state.word8 & state.word161;
        state.word161 = state.word113 ^ state.word161;
        state.word76 = state.word161 ^ state.word76;
        state.word41 = state.word76 ^ state.word41;
        state.word164 = state.word8 & ~state.word164;
        state.word164 = state.word142 ^ state.word164;
        state.word157 = state.word164 ^ state.word157;
        state.word27 = state.word157 ^ state.word27;
        state.word157 = state.word5 & ~state.word27;
        // word5 ^ (word5 & ~word27) equals word5 & word27.
        state.word157 = state.word5 ^ state.word157;
        state.word142 = state.word27 | state.word5;
        state.word76 = state.word5 ^ state.word27;
        state.word161 = state.word5 & ~state.word27;
        state.word151 = state.word164 ^ state.word151;
        state.word31 = state.word151 ^ state.word31;
        state.word110 = state.word8 & state.word110;
        state.word110 = state.word150 ^ state.word110;
        state.word120 = state.word110 ^ state.word120;
        state.word84 = state.word120 ^ state.word84;
        state.word120 = state.word5 | state.word84;
        state.word110 = state.word5 & ~state.word84;
        state.word64 = state.word64 & ~state.word1;
        state.word64 = state.word145 ^ state.word64;
        state.word58 = state.word64 ^ state.word58;
        state.word64 = state.word42 & state.word58;
        // Derives the cases of word34 against word58. word164 = word58 | (word34 & ~word58) equals
        // word58 | word34, the same as word113, and word139 = word58 & ~(word58 & ~word34) equals
        // word58 & word34.
        state.word145 = state.word34 ^ state.word58;
        state.word150 = state.word42 & state.word145;
        state.word151 = state.word34 & ~state.word58;
        state.word164 = state.word58 | state.word151;
        state.word113 = state.word34 | state.word58;
        state.word91 = state.word58 & ~state.word34;
        state.word139 = state.word58 & ~state.word91;
        state.word79 = state.word50 & ~state.word91;
        state.word116 = state.word1 & ~state.word25;
        state.word137 = state.word116 & ~state.word33;
        state.word137 = state.word9 | state.word137;
        state.word137 = state.word85 ^ state.word137;
        state.word133 = state.word137 ^ state.word133;
        state.word40 = state.word133 ^ state.word40;
        state.word140 = state.word40 & ~state.word140;
        state.word140 = state.word136 ^ state.word140;
        state.word15 = state.word140 ^ state.word15;
        state.word140 = state.word15 & ~state.word23;
        state.word136 = state.word31 | state.word15;
        state.word133 = state.word15 & state.word23;
        state.word89 = state.word40 & ~state.word89;
        state.word89 = state.word158 ^ state.word89;
        state.word89 = state.word89 ^ state.word1;
        state.word158 = state.word89 & state.word115;
        state.word95 = state.word40 & ~state.word95;
        state.word95 = state.word107 ^ state.word95;
        state.word37 = state.word95 ^ state.word37;
        state.word95 = state.word37 & ~state.word5;
        state.word107 = state.word5 | state.word37;
        state.word93 = state.word40 & state.word93;
        state.word93 = state.word159 ^ state.word93;
        state.word19 = state.word93 ^ state.word19;
        state.word93 = state.word19 & ~state.word27;
        state.word159 = state.word27 | state.word19;
        state.word116 = state.word33 & state.word116;
        state.word116 = state.word127 ^ state.word116;
        state.word116 = state.word9 | state.word116;
        state.word116 = state.word73 ^ state.word116;
        state.word131 = state.word116 ^ state.word131;
        // Folds word131 into the incoming word26; the long block after it combines word26 with
        // word34, word58, word42, word2 and word135.
        state.word26 = state.word131 ^ state.word26;

        state.word131 = state.word26 & ~state.word113;
        state.word131 = state.word42 & state.word131;
        state.word73 = state.word26 & ~state.word58;
        state.word73 = state.word42 | state.word73;
        // word113 is read on the line above before being replaced by word113 ^ word26.
        state.word113 = state.word113 ^ state.word26;
        state.word131 = state.word113 ^ state.word131;
        state.word127 = state.word26 & state.word34;
        state.word127 = state.word58 ^ state.word127;
        state.word127 = state.word42 & state.word127;
        state.word137 = state.word26 & ~state.word91;
        state.word137 = state.word151 ^ state.word137;
        state.word85 = state.word42 & state.word137;
        state.word85 = state.word139 ^ state.word85;
        state.word152 = state.word26 & state.word164;
        state.word152 = state.word34 ^ state.word152;
        state.word64 = state.word152 ^ state.word64;
        state.word64 = state.word50 & state.word64;
        state.word152 = state.word135 | state.word26;
        state.word69 = state.word2 | state.word152;
        state.word152 = state.word2 | state.word152;
        // word152 becomes (word2 | word135 | word26) ^ word26, which is (word2 | word135) &
        // ~word26.
        state.word152 = state.word26 ^ state.word152;
        state.word128 = state.word26 & ~state.word34;
        state.word128 = state.word145 ^ state.word128;
        state.word114 = state.word42 & state.word128;
        state.word128 = state.word128 & ~state.word42;
        state.word72 = state.word26 & ~state.word139;
        state.word72 = state.word58 ^ state.word72;
        state.word94 = state.word26 & state.word135;
        state.word123 = state.word94 & ~state.word34;
        state.word123 = state.word118 ^ state.word123;
        state.word123 = state.word123 & ~state.word105;
        state.word125 = state.word94 & ~state.word2;
        state.word134 = state.word94 ^ state.word2;
        state.word134 = state.word134 | state.word34;
        state.word134 = state.word94 ^ state.word134;
        state.word134 = state.word105 | state.word134;
        state.word97 = state.word26 & ~state.word91;
        // word91 ^ (word26 & ~word91) equals word91 | word26, since the two operands share no set
        // bits.
        state.word97 = state.word91 ^ state.word97;
        state.word97 = state.word97 & ~state.word42;
        state.word97 = state.word137 ^ state.word97;
        state.word79 = state.word97 ^ state.word79;
        state.word97 = state.word135 ^ state.word26;
        state.word69 = state.word97 ^ state.word69;
        state.word137 = state.word34 & state.word69;
        state.word137 = state.word105 | state.word137;
        state.word69 = state.word34 & ~state.word69;
        state.word86 = state.word2 | state.word97;
        state.word48 = state.word86 | state.word34;
        state.word48 = state.word152 ^ state.word48;
        state.word134 = state.word48 ^ state.word134;
        state.word134 = state.word10 & state.word134;
        state.word86 = state.word86 & ~state.word34;
        state.word48 = state.word26 & ~state.word135;
        state.word96 = state.word48 ^ state.word96;
        state.word96 = state.word96 & ~state.word105;
        state.word152 = state.word48 ^ state.word2;
        state.word48 = state.word26 & ~state.word48;
        state.word48 = state.word2 | state.word48;
        state.word48 = state.word94 ^ state.word48;
        state.word48 = state.word34 & ~state.word48;
        state.word48 = state.word97 ^ state.word48;
        state.word13 = state.word26 & state.word91;
        // word91 ^ (word26 & word91) equals word91 & ~word26.
        state.word13 = state.word91 ^ state.word13;
        state.word13 = state.word42 & ~state.word13;
        state.word13 = state.word113 ^ state.word13;
        state.word64 = state.word13 ^ state.word64;
        state.word13 = state.word26 & ~state.word34;
        state.word13 = state.word58 ^ state.word13;
        state.word128 = state.word13 ^ state.word128;
        state.word128 = state.word50 & ~state.word128;
        state.word113 = state.word42 & ~state.word13;
        state.word113 = state.word72 ^ state.word113;
        state.word113 = state.word50 & state.word113;
        state.word72 = state.word26 & ~state.word145;
        // word145 ^ (word26 & ~word145) equals word145 | word26.
        state.word72 = state.word145 ^ state.word72;
        state.word150 = state.word72 ^ state.word150;
        state.word150 = state.word50 & ~state.word150;
        state.word150 = state.word85 ^ state.word150;
        state.word150 = state.word4 | state.word150;
        state.word72 = state.word42 & ~state.word72;
        state.word85 = state.word26 & ~state.word151;
        state.word85 = state.word145 ^ state.word85;
        state.word85 = state.word42 | state.word85;
        state.word85 = state.word13 ^ state.word85;
        state.word113 = state.word85 ^ state.word113;
        state.word150 = state.word113 ^ state.word150;
        // word7 is XORed a second time here, and the new value is read on the next line.
        state.word7 = state.word150 ^ state.word7;
        state.word136 = state.word7 & state.word136;
        state.word150 = state.word26 & ~state.word34;
        state.word150 = state.word139 ^ state.word150;
        state.word139 = state.word42 & ~state.word150;
        state.word139 = state.word150 ^ state.word139;
        state.word150 = state.word26 & state.word58;
        state.word150 = state.word145 ^ state.word150;
        state.word145 = state.word42 & state.word150;
        state.word145 = state.word34 ^ state.word145;
        state.word145 = state.word50 & state.word145;
        state.word145 = state.word127 ^ state.word145;
        state.word145 = state.word4 | state.word145;
        state.word73 = state.word150 ^ state.word73;
        state.word128 = state.word73 ^ state.word128;
        state.word145 = state.word128 ^ state.word145;
        state.word21 = state.word145 ^ state.word21;
        state.word145 = state.word37 & ~state.word21;
        // word37 & ~(word37 & ~word21) equals word37 & word21.
        state.word128 = state.word37 & ~state.word145;
        state.word107 = state.word145 ^ state.word107;
        state.word107 = state.word107 & ~state.word84;
        state.word107 = state.word21 ^ state.word107;
        state.word73 = state.word5 | state.word145;
        state.word73 = state.word37 ^ state.word73;
        state.word73 = state.word84 | state.word73;
        state.word150 = state.word5 | state.word145;
        state.word127 = state.word145 & ~state.word5;
        state.word113 = state.word21 & ~state.word37;
        state.word85 = state.word5 | state.word113;
        state.word13 = state.word5 | state.word113;
        state.word13 = state.word128 ^ state.word13;
        state.word128 = state.word37 | state.word113;
        state.word85 = state.word128 ^ state.word85;
        state.word85 = state.word84 | state.word85;
        state.word128 = state.word128 & ~state.word5;
        state.word128 = state.word21 ^ state.word128;
        state.word85 = state.word128 ^ state.word85;
        state.word113 = state.word113 & ~state.word5;
        state.word113 = state.word145 ^ state.word113;
        state.word110 = state.word113 ^ state.word110;
        state.word113 = state.word37 | state.word21;
        state.word95 = state.word113 ^ state.word95;
        state.word113 = state.word84 & ~state.word95;
        state.word113 = state.word21 ^ state.word113;
        state.word73 = state.word95 ^ state.word73;
        state.word95 = state.word21 ^ state.word5;
        state.word145 = state.word95 | state.word84;
        state.word145 = state.word127 ^ state.word145;
        state.word95 = state.word95 | state.word84;
        state.word95 = state.word13 ^ state.word95;
        state.word13 = state.word21 ^ state.word37;
        state.word150 = state.word13 ^ state.word150;
        state.word120 = state.word150 ^ state.word120;
        state.word150 = state.word26 & state.word164;
        state.word72 = state.word150 ^ state.word72;
        state.word72 = state.word50 & state.word72;
        state.word72 = state.word131 ^ state.word72;
        state.word72 = state.word72 & ~state.word4;
        state.word72 = state.word79 ^ state.word72;
        // word57 is folded again here; the lines that follow take several copies of word57 &
        // ~word41 and word57 & word41 because each copy is changed separately afterwards.
        state.word57 = state.word72 ^ state.word57;
        state.word72 = state.word57 & ~state.word41;
        state.word79 = state.word57 & ~state.word41;
        state.word131 = state.word57 & state.word41;
        state.word150 = state.word57 & state.word41;
        state.word13 = state.word57 & state.word3;
        state.word127 = state.word41 ^ state.word57;
        // word127 = word3 & (word41 ^ word57) keeps the word3 bits where exactly one of word41 and
        // word57 is set.
        state.word127 = state.word3 & state.word127;
        state.word128 = state.word57 & state.word41;
        state.word164 = state.word26 & state.word164;
        state.word164 = state.word151 ^ state.word164;
        state.word114 = state.word164 ^ state.word114;
        state.word114 = state.word50 & ~state.word114;
        state.word114 = state.word139 ^ state.word114;
        state.word114 = state.word114 & ~state.word4;
        state.word114 = state.word64 ^ state.word114;
        state.word47 = state.word114 ^ state.word47;
        state.word114 = state.word135 & ~state.word26;
        // (word135 & ~word26) | word26 equals word135 | word26.
        state.word64 = state.word114 | state.word26;
        state.word139 = state.word64 & ~state.word2;
        state.word139 = state.word135 ^ state.word139;
        state.word86 = state.word139 ^ state.word86;
        state.word137 = state.word86 ^ state.word137;
        state.word134 = state.word137 ^ state.word134;

        // word134 takes word25 by XOR; the lines after it split word134 against word115 into the
        // OR form (word137, word164) and the only-word134 form (word86, word151).
        state.word134 = state.word134 ^ state.word25;
        state.word137 = state.word115 | state.word134;
        state.word86 = state.word134 & ~state.word115;
        state.word164 = state.word115 | state.word134;
        state.word151 = state.word134 & ~state.word115;
        state.word69 = state.word139 ^ state.word69;
        state.word64 = state.word64 & ~state.word2;
        state.word64 = state.word64 & ~state.word34;
        state.word64 = state.word125 ^ state.word64;
        state.word64 = state.word10 & ~state.word64;
        state.word141 = state.word114 ^ state.word141;
        state.word141 = state.word141 | state.word34;
        state.word141 = state.word2 ^ state.word141;
        state.word141 = state.word105 | state.word141;
        state.word125 = state.word2 | state.word114;
        state.word125 = state.word135 ^ state.word125;
        state.word91 = state.word34 & state.word125;
        state.word91 = state.word152 ^ state.word91;
        state.word91 = state.word91 & ~state.word105;
        state.word91 = state.word48 ^ state.word91;
        state.word125 = state.word125 & ~state.word34;
        state.word125 = state.word97 ^ state.word125;
        state.word141 = state.word125 ^ state.word141;
        state.word125 = state.word114 & ~state.word2;
        // word114 ^ (word114 & ~word2) equals word114 & word2.
        state.word125 = state.word114 ^ state.word125;
        state.word125 = state.word34 & state.word125;
        state.word125 = state.word118 ^ state.word125;
        state.word123 = state.word125 ^ state.word123;
        state.word123 = state.word10 & ~state.word123;
        state.word123 = state.word91 ^ state.word123;
        // Folds word123 into the incoming word39; the copies after it derive word39 & ~word31,
        // word39 & word31 and word31 ^ word39.
        state.word39 = state.word123 ^ state.word39;
        state.word123 = state.word39 & ~state.word31;
        state.word91 = state.word31 ^ state.word39;
        state.word125 = state.word39 & ~state.word31;
        state.word118 = state.word39 & state.word31;
        state.word48 = state.word39 & state.word31;
        // word67 = (word2 | word114) ^ word97 is the last write of the pass, so its value is what
        // this call leaves in the state.
        state.word67 = state.word2 | state.word114;
        state.word67 = state.word97 ^ state.word67;
    }
}
