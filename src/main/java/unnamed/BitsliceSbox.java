/*
 * Applies one fixed, straight-line sequence of bitwise AND, OR, XOR and NOT operations to the
 * numbered word fields of a CipherState. Each field is read and overwritten in place, so every
 * statement sees whatever the most recent earlier statement left. Each operator acts on every bit
 * position separately, so each bit lane of the words runs the same circuit on its own inputs. The
 * class holds one CipherState given at construction, and transform does all the work. Anyone who
 * holds the same state object sees the changes, so the order in which callers run transforms on
 * that object decides what the fields hold on entry.
 */
package unnamed;

/**
 * One step of a bitsliced boolean circuit that updates the shared state words
 * in place. The byte array arguments are not read or written.
 */
final class BitsliceSbox implements BlockTransform {

    /**
     * Held by reference: transform mutates this object directly, so the results are visible through
     * every other holder of the same CipherState.
     */
    final CipherState st;

    /**
     * Stores the argument without any check; a null state is accepted here and fails with a
     * NullPointerException on the first field access in transform.
     */
    BitsliceSbox(CipherState st) {
        this.st = st;
    }

    @Override
    public void transform(byte[] buf, byte[] rk) {
        // The order must stay exactly as written: many fields serve as temporaries that are
        // overwritten several times. For one lane with s91=1, s95=0, s121=0, s28=1, the next three
        // steps give 1, then 1&~0=1, then 1^1=0.
        st.s91 ^=st.s95;
        st.s91 = st.s91 & ~st.s121;
        st.s91 ^=st.s28;
        st.s66 ^=st.s91;
        // Keeps a bit only where s123 is set and the freshly mixed s66 is clear; s123=1, s66=0
        // gives 1, and s66=1 gives 0 whatever s123 is.
        st.s66 = st.s123 & ~st.s66;
        st.s66 ^=st.s177;
        st.s46 ^=st.s66;
        // s46 has just absorbed the previous s66, so s66 can be reused as a temporary; the
        // assignments that follow read the updated s46, not its value on entry.
        st.s66 = st.s46 & ~st.s164;
        st.s177 = st.s38 & st.s66;
        st.s123 = st.s38 & ~st.s46;
        // The s91 built by the opening steps is discarded here; that value survives only through
        // its XOR into s66 and from there into s46.
        st.s91 = st.s38 & st.s46;
        st.s28 = st.s46 & st.s164;
        // s28 was just set to s46 & s164, so s164 & ~s28 equals s164 & ~s46. A lane with s164=1,
        // s46=1 gives s28=1, s95=0; with s46=0 it gives s28=0, s95=1.
        st.s95 = st.s164 & ~st.s28;
        st.s131 ^=st.s28;
        st.s91 ^=st.s28;
        // s33 is taken before the OR on the next line changes s91, so both statements read the
        // same s91.
        st.s33 = st.s76 & st.s91;
        st.s91 |=st.s76;
        st.s185 = st.s38 & st.s28;
        st.s185 ^=st.s46;

        st.s185 |=st.s76;
        st.s173 ^=st.s28;
        st.s74 = st.s76 & st.s173;
        st.s74 ^=st.s131;
        st.s85 = st.s173 | st.s76;
        st.s85 ^=st.s131;
        st.s58 ^=st.s46;
        st.s58 = st.s76 & st.s58;
        st.s58 ^=st.s173;
        // Masking with ~s30 clears every lane where s30 is set: s58=1 with s30=1 gives 0. s30 is
        // not written until much later, so this and every other s30 mask before that write use its
        // value on entry.
        st.s58 = st.s58 & ~st.s30;
        st.s173 = st.s46 | st.s164;
        st.s131 = st.s38 & ~st.s173;
        st.s131 ^=st.s164;
        st.s131 = st.s76 & st.s131;
        st.s187 = st.s38 & st.s173;
        st.s187 ^=st.s95;
        st.s94 = st.s76 | st.s187;
        st.s94 ^=st.s119;
        st.s131 ^=st.s187;
        st.s131 = st.s131 & ~st.s30;
        // Recomputes s38 & s173 from scratch. s187 was changed by the XOR with s95, and that
        // changed value has already gone into s94 and s131.
        st.s187 = st.s38 & st.s173;
        // s173 goes from s46 | s164 to (s46 | s164) & ~s164, which is s46 & ~s164; s46=1, s164=1
        // gives 0, and s46=1, s164=0 gives 1.
        st.s173 = st.s173 & ~st.s164;
        st.s187 ^=st.s173;
        st.s187 |=st.s76;
        st.s119 = st.s38 & ~st.s173;
        st.s119 ^=st.s66;
        st.s119 = st.s119 & ~st.s76;
        st.s99 = st.s164 & ~st.s46;
        st.s6 ^=st.s99;
        st.s73 = st.s6 & ~st.s76;
        st.s73 ^=st.s123;
        st.s73 |=st.s30;
        st.s73 ^=st.s94;
        st.s94 = st.s6 & ~st.s76;
        st.s94 ^=st.s46;
        st.s94 |=st.s30;
        st.s123 = st.s38 & st.s99;
        st.s123 ^=st.s173;
        st.s119 ^=st.s123;
        st.s119 |=st.s30;
        // s173 now holds s46 ^ s164. The following steps that build s185, s187, s74 and s165, and
        // the later block that feeds s9, read this value unchanged, so no write to s173 may be
        // placed before them.
        st.s173 = st.s46 ^ st.s164;
        st.s177 ^=st.s173;
        st.s185 ^=st.s177;
        st.s58 ^=st.s185;
        st.s185 = st.s38 & ~st.s173;
        st.s185 ^=st.s95;
        st.s187 ^=st.s185;
        st.s119 ^=st.s187;
        st.s187 = st.s38 & ~st.s173;
        st.s187 ^=st.s66;
        st.s187 = st.s76 & st.s187;
        st.s187 ^=st.s6;
        st.s187 = st.s187 & ~st.s30;
        st.s187 ^=st.s74;
        // s54 works as an input mask here. It gets new bits only near the end of the circuit, so
        // every read of s54 before that uses its value on entry.
        st.s187 = st.s54 & ~st.s187;
        st.s74 = st.s38 & st.s173;
        st.s74 ^=st.s66;
        st.s74 = st.s74 & ~st.s76;
        st.s74 ^=st.s28;
        st.s74 = st.s74 & ~st.s30;
        st.s74 ^=st.s85;
        st.s74 = st.s74 & st.s54;
        st.s74 ^=st.s119;
        // s129 becomes its entry value XOR the accumulated s74. From here on it acts as a
        // selector: each of the next groups combines a field with s129, XORs in a partner field,
        // then ANDs with s161 or ~s161.
        st.s129 ^=st.s74;
        st.s143 = st.s143 & st.s129;
        st.s143 ^=st.s52;
        st.s52 = st.s129 & st.s126;
        st.s52 ^=st.s90;
        st.s49 = st.s129 & st.s49;
        st.s49 ^=st.s8;
        st.s49 = st.s161 & st.s49;
        st.s60 = st.s129 | st.s60;
        st.s60 ^=st.s126;
        st.s49 ^=st.s60;
        st.s49 ^=st.s38;
        // Derives the two-input combinations of s49 and s64 that the s132 block consumes. For a
        // lane with s49=1, s64=0 this gives s60=0, s126=0, s8=1, s74=1, s119=1, s85=0. s126 works
        // out to s64 & ~s49, the same as s85.
        st.s60 = st.s49 & st.s64;
        st.s126 = st.s64 & ~st.s60;
        st.s8 = st.s49 & ~st.s64;
        st.s90 = st.s14 & st.s49;
        st.s74 = st.s49 ^ st.s64;
        st.s119 = st.s64 | st.s49;
        st.s85 = st.s64 & ~st.s49;
        st.s128 = st.s129 & ~st.s128;
        st.s128 ^=st.s3;
        st.s128 = st.s161 & ~st.s128;
        st.s128 ^=st.s143;
        st.s24 ^=st.s128;
        st.s128 = st.s24 | st.s86;
        st.s128 ^=st.s86;
        st.s128 = st.s128 & ~st.s44;
        // s143 takes the complement of the new s24. Its earlier value was used only in building
        // s128, which has since been folded into s24.
        st.s143 = ~st.s24;
        st.s3 = st.s86 & ~st.s24;
        st.s3 |=st.s44;
        st.s66 = st.s86 ^ st.s24;
        st.s6 = st.s66 & st.s44;
        st.s185 = st.s24 | st.s86;
        // Same select shape as the s129 groups above: s150 & s129, XOR s168, then AND with ~s161,
        // before XOR with the parallel s65 result.
        st.s150 = st.s150 & st.s129;
        st.s150 ^=st.s168;
        st.s150 = st.s161 & ~st.s150;
        st.s65 = st.s129 & ~st.s65;
        st.s65 ^=st.s17;
        st.s150 ^=st.s65;
        st.s93 ^=st.s150;
        // s150 and s65 both receive s93 & ~s122, so they hold equal values from here on.
        st.s150 = st.s93 & ~st.s122;
        st.s65 = st.s93 & ~st.s122;
        st.s146 = st.s146 & st.s129;
        st.s146 ^=st.s165;
        st.s146 = st.s161 & ~st.s146;
        st.s146 ^=st.s52;
        st.s42 ^=st.s146;
        st.s146 = st.s124 & ~st.s42;
        // s52 is the complement of s42 after s42 has absorbed s146; a lane with s42=1 leaves
        // s52=0.
        st.s52 = ~st.s42;
        st.s165 = st.s38 & ~st.s173;
        st.s165 ^=st.s164;
        st.s165 |=st.s76;
        st.s165 ^=st.s123;
        st.s131 ^=st.s165;
        st.s187 ^=st.s131;
        // s121 absorbs the accumulated s187 by XOR and then drives the large group below. There, a
        // field is ANDed or ORed with s121 or ~s121, XORed with a partner, and often masked with
        // s97 and then s83.
        st.s121 ^=st.s187;
        st.s183 = st.s183 & ~st.s121;
        st.s183 ^=st.s179;
        st.s179 = st.s121 | st.s88;
        st.s179 ^=st.s125;
        st.s179 = st.s97 & ~st.s179;
        st.s179 ^=st.s0;
        st.s179 |=st.s83;
        st.s96 = st.s96 & ~st.s121;
        st.s96 ^=st.s138;
        st.s96 = st.s97 & ~st.s96;
        st.s142 = st.s121 & ~st.s142;
        st.s142 ^=st.s163;
        st.s138 = st.s88 & ~st.s121;
        st.s138 ^=st.s163;
        st.s92 = st.s121 | st.s92;
        st.s92 ^=st.s180;
        st.s92 = st.s97 & ~st.s92;
        st.s92 ^=st.s142;
        st.s48 = st.s121 | st.s48;
        st.s48 ^=st.s43;
        st.s48 = st.s48 & st.s97;
        st.s48 ^=st.s138;
        st.s48 |=st.s83;
        st.s48 ^=st.s92;
        // s132 absorbs the result and becomes the selector for the run below. Its partners s60,
        // s85, s119, s8 and s74 were all set just above from s49 and s64, so moving this block
        // earlier would make it read their older values.
        st.s132 ^=st.s48;
        st.s48 = st.s132 & ~st.s49;
        st.s48 ^=st.s85;
        st.s48 = st.s14 & st.s48;
        st.s92 = st.s132 & ~st.s49;
        st.s92 ^=st.s49;
        st.s48 ^=st.s92;
        st.s138 = st.s132 & st.s60;
        st.s138 ^=st.s74;
        st.s90 ^=st.s138;
        st.s43 = st.s132 & ~st.s60;
        st.s142 = st.s43 & ~st.s14;
        st.s142 ^=st.s138;
        st.s43 = st.s14 | st.s43;
        st.s43 ^=st.s92;
        st.s92 = st.s132 & ~st.s119;
        st.s92 ^=st.s119;
        st.s92 = st.s92 | st.s14;
        st.s138 = st.s132 & st.s119;
        st.s138 ^=st.s8;
        st.s180 = st.s132 & st.s49;
        st.s180 ^=st.s74;
        // s74 is reassigned several times in quick succession. Each assignment starts again from
        // s132, so any read of s74 sees the value just written, not the earlier s49 ^ s64.
        st.s74 = st.s132 & ~st.s64;
        st.s74 ^=st.s64;
        st.s163 = st.s132 & ~st.s64;
        st.s163 = st.s163 & ~st.s14;
        st.s163 ^=st.s74;
        st.s74 = st.s132 & st.s60;
        st.s0 = st.s132 & st.s85;
        st.s0 ^=st.s64;
        st.s125 = st.s132 & ~st.s60;
        st.s125 ^=st.s85;
        st.s187 = st.s132 & st.s8;
        st.s131 = st.s132 & st.s64;
        st.s131 ^=st.s8;
        st.s131 = st.s131 & ~st.s14;
        st.s131 ^=st.s180;
        // Three-way XOR: a lane with s49=1, s132=1, s14=1 gives 1^1=0, then 0^1=1.
        st.s180 = st.s49 ^ st.s132;
        st.s180 ^=st.s14;
        st.s126 ^=st.s132;
        st.s126 = st.s14 & ~st.s126;
        st.s126 ^=st.s74;
        st.s119 = st.s132 & ~st.s119;
        st.s119 |=st.s14;
        st.s119 ^=st.s0;
        // s60 is overwritten only after every read of its earlier value s49 & s64 in this block,
        // including the read on the right of this same statement.
        st.s60 = st.s132 & st.s60;
        st.s60 ^=st.s64;
        st.s60 = st.s14 & st.s60;
        st.s60 ^=st.s74;
        st.s88 ^=st.s121;
        st.s96 ^=st.s88;
        st.s88 = st.s121 | st.s181;
        st.s88 ^=st.s18;
        st.s141 ^=st.s88;
        st.s141 = st.s141 & ~st.s83;
        st.s88 = st.s182 & ~st.s121;
        st.s88 ^=st.s184;
        st.s164 ^=st.s88;
        // s88 captures the complement of s164 at this point. s164 is rewritten several more times
        // later, and s88 does not follow those changes.
        st.s88 = ~st.s164;
        st.s18 = st.s87 & st.s121;
        st.s18 ^=st.s57;
        st.s34 ^=st.s18;
        // Builds the combinations of s34 and s124 that the s26 block uses later. For s34=1, s124=0
        // this gives s18=1, s0=0, s8=0, s165=0, s123=1, s95=1, s177=1. s165 works out to s124 &
        // ~s34, the same as s0.
        st.s18 = st.s34 & ~st.s124;
        st.s0 = st.s124 & ~st.s34;
        st.s8 = st.s34 & st.s124;
        st.s165 = st.s124 & ~st.s8;
        st.s123 = st.s34 ^ st.s124;
        st.s17 = st.s123 & st.s42;
        st.s168 = ~st.s34;
        st.s95 = st.s34 | st.s124;
        st.s177 = st.s95 & ~st.s124;
        st.s157 = st.s121 | st.s157;
        st.s157 ^=st.s114;
        st.s157 = st.s157 & st.s97;
        st.s182 = st.s121 & ~st.s182;
        st.s182 ^=st.s184;
        st.s108 ^=st.s182;
        st.s182 = st.s108 & st.s122;
        st.s184 = st.s108 & ~st.s93;
        st.s166 = st.s121 | st.s166;
        st.s166 ^=st.s162;
        st.s144 ^=st.s166;
        st.s141 ^=st.s144;
        st.s20 ^=st.s141;
        st.s19 = st.s19 & st.s121;
        st.s19 ^=st.s181;
        st.s19 = st.s97 & ~st.s19;
        st.s19 ^=st.s183;
        st.s19 = st.s19 & ~st.s83;
        st.s19 ^=st.s96;
        st.s135 ^=st.s19;
        st.s19 = st.s135 & st.s24;
        st.s162 = st.s162 & ~st.s121;
        st.s162 ^=st.s70;
        st.s157 ^=st.s162;
        st.s179 ^=st.s157;
        st.s179 ^=st.s46;
        st.s157 = st.s179 | st.s44;
        st.s162 = st.s179 & st.s44;
        // s157, s162 and s70 keep combinations of the current s179 with s44. s179 is replaced near
        // the end, so these fields keep this intermediate value.
        st.s70 = ~st.s179;
        st.s87 = st.s121 | st.s87;
        st.s87 ^=st.s57;
        st.s149 ^=st.s87;
        st.s87 = ~st.s149;
        st.s173 = st.s38 & st.s173;
        st.s173 ^=st.s99;
        st.s173 = st.s76 & st.s173;
        st.s46 = st.s38 & ~st.s46;
        st.s46 ^=st.s28;
        st.s173 ^=st.s46;
        st.s173 |=st.s30;
        st.s33 ^=st.s46;
        st.s173 ^=st.s33;
        st.s173 = st.s54 & ~st.s173;
        st.s173 ^=st.s58;
        // s9 absorbs the result by XOR. From here, s9 and s89 form the selector pair for the next
        // block, combined with s112, s115 and s134.
        st.s9 ^=st.s173;
        st.s173 = st.s9 | st.s89;
        st.s58 = st.s115 | st.s173;
        st.s58 ^=st.s9;
        st.s33 = st.s173 & st.s112;
        st.s173 = st.s112 & ~st.s173;
        st.s173 ^=st.s58;
        st.s58 = st.s89 & ~st.s9;
        // With s58 = s89 & ~s9, s89 & ~s58 simplifies to s89 & s9. A lane with s89=1, s9=1 gives
        // s58=0, s28=1; with s9=0 it gives s58=1, s28=0.
        st.s28 = st.s89 & ~st.s58;
        st.s133 ^=st.s58;
        st.s133 = st.s133 & ~st.s112;
        st.s133 ^=st.s158;
        st.s118 ^=st.s58;
        st.s38 = st.s9 & ~st.s89;
        st.s76 = st.s112 & ~st.s38;
        st.s76 ^=st.s118;
        st.s35 ^=st.s76;
        st.s153 ^=st.s38;
        st.s153 = st.s112 & ~st.s153;
        st.s153 ^=st.s28;
        st.s153 = st.s134 & ~st.s153;
        st.s28 = st.s89 | st.s38;
        st.s76 = st.s9 ^ st.s89;
        st.s118 = st.s76 & ~st.s115;
        st.s118 ^=st.s76;
        st.s118 = st.s118 & st.s112;
        st.s118 ^=st.s158;
        st.s118 = st.s134 & ~st.s118;
        st.s118 ^=st.s173;
        st.s118 = st.s63 | st.s118;
        st.s109 ^=st.s76;
        st.s173 = st.s109 & ~st.s112;
        st.s173 ^=st.s109;
        st.s158 = st.s109 & st.s112;
        st.s109 = st.s112 & ~st.s109;
        st.s109 ^=st.s58;
        st.s58 = st.s115 | st.s76;
        st.s58 ^=st.s38;
        st.s58 = st.s112 & ~st.s58;
        st.s38 = st.s76 ^ st.s115;
        st.s33 ^=st.s38;
        st.s153 ^=st.s33;
        st.s118 ^=st.s153;
        // s26 becomes the selector for the next run, paired with s42 and s135 and with the
        // s34/s124 combinations prepared earlier.
        st.s26 ^=st.s118;
        st.s118 = st.s135 & ~st.s26;
        st.s33 = st.s26 & st.s95;
        st.s38 = st.s26 & st.s18;
        st.s38 ^=st.s177;
        st.s99 = st.s26 & st.s34;
        st.s99 ^=st.s123;
        st.s99 = st.s99 & st.s42;
        st.s57 = st.s26 ^ st.s135;
        st.s96 = st.s26 & st.s124;
        st.s96 ^=st.s34;
        st.s183 = st.s96 & ~st.s42;
        st.s181 = st.s26 & ~st.s34;
        st.s181 ^=st.s18;
        st.s181 = st.s181 & ~st.s42;
        st.s177 = st.s26 & ~st.s177;
        st.s177 ^=st.s0;
        st.s177 = st.s177 & ~st.s42;
        st.s18 = st.s26 & ~st.s8;
        st.s18 ^=st.s95;
        st.s141 = st.s26 & st.s124;
        st.s183 ^=st.s141;
        st.s141 = st.s26 & ~st.s165;
        st.s141 ^=st.s123;
        st.s144 = st.s42 | st.s141;
        st.s166 = st.s26 & ~st.s34;
        st.s166 ^=st.s124;
        // s114 and s166 start out equal (s42 | s166). They diverge later, when s114 is XORed with
        // s33 and s166 with s96.
        st.s114 = st.s42 | st.s166;
        st.s166 = st.s42 | st.s166;
        st.s0 = st.s26 & st.s0;
        st.s0 = st.s42 | st.s0;
        // Captures combinations of s26 and s135: s71 reduces to s135 & ~s26, and s101 = (s26 |
        // s135) & ~s135 reduces to s26 & ~s135, the same as s139 below.
        st.s175 = st.s26 & st.s135;
        st.s71 = st.s135 & ~st.s175;
        st.s104 = st.s105 & st.s175;
        st.s127 = st.s26 | st.s135;
        st.s101 = st.s127 & ~st.s135;
        st.s139 = st.s26 & ~st.s135;
        st.s147 = st.s105 & st.s139;
        st.s154 = st.s105 & st.s139;
        st.s156 = st.s26 & ~st.s165;
        st.s156 ^=st.s95;
        st.s0 ^=st.s156;
        st.s144 ^=st.s156;
        st.s156 = st.s26 & ~st.s95;
        st.s156 ^=st.s95;
        st.s156 = st.s42 | st.s156;
        st.s156 ^=st.s33;
        st.s33 = st.s26 & ~st.s165;
        st.s72 = st.s42 | st.s33;
        st.s72 ^=st.s141;
        st.s114 ^=st.s33;
        st.s33 = st.s26 & ~st.s123;
        st.s141 = st.s33 & ~st.s42;
        st.s141 ^=st.s18;
        st.s17 ^=st.s33;
        st.s33 = st.s26 & ~st.s124;
        st.s33 ^=st.s124;
        st.s33 = st.s33 & ~st.s42;
        st.s33 ^=st.s96;
        st.s96 = st.s26 & ~st.s34;
        st.s96 ^=st.s123;
        st.s166 ^=st.s96;
        // s42 is overwritten only after its many reads as a mask above. The right-hand side of
        // this statement still reads its old value.
        st.s42 = st.s96 & ~st.s42;
        st.s42 ^=st.s38;
        st.s177 ^=st.s96;
        st.s95 = st.s26 & st.s95;
        st.s95 ^=st.s8;
        st.s146 ^=st.s95;
        // The steps from here back to the s30 update rebuild masks from s9, s115, s89, s112 and
        // s134. They still use the s9 from the earlier XOR, because s9 is not rewritten until near
        // the end.
        st.s95 = st.s9 & ~st.s115;
        st.s8 = st.s95 & st.s112;
        st.s8 = st.s134 & st.s8;
        st.s8 ^=st.s173;
        st.s8 |=st.s63;
        st.s173 = st.s9 & st.s89;
        st.s36 ^=st.s173;
        st.s36 = st.s36 & st.s112;
        st.s173 = st.s9 & ~st.s115;
        st.s173 ^=st.s76;
        st.s58 ^=st.s173;
        st.s58 = st.s134 & ~st.s58;
        st.s58 ^=st.s109;
        st.s58 = st.s63 & st.s58;
        st.s58 ^=st.s153;
        st.s30 ^=st.s58;
        // The first write to s30 happens just above; these statements combine the new s30 with
        // s44. For s44=1, s30=0 they give s58=1, s153=0, s109=1, s173=1 before the mask by s179,
        // s76=0, s96=0.
        st.s58 = st.s44 ^ st.s30;
        st.s153 = st.s44 & st.s30;
        st.s109 = st.s44 & ~st.s30;
        st.s173 = st.s30 | st.s109;
        st.s173 = st.s173 & ~st.s179;
        st.s76 = st.s30 & ~st.s44;
        st.s96 = st.s30 & ~st.s76;
        st.s38 = st.s96 & ~st.s179;
        st.s123 = st.s179 | st.s96;
        st.s18 = st.s44 | st.s30;
        st.s111 = ~st.s30;
        st.s69 = st.s115 | st.s9;
        st.s69 ^=st.s28;
        st.s28 = st.s112 | st.s69;
        st.s28 ^=st.s95;
        st.s28 = st.s134 & st.s28;
        st.s28 ^=st.s133;
        st.s8 ^=st.s28;
        // s40 absorbs the result, and s8 then holds its complement, so a lane where s40 ends at 1
        // leaves s8 at 0.
        st.s40 ^=st.s8;
        st.s8 = ~st.s40;
        st.s36 ^=st.s69;
        st.s36 = st.s134 & st.s36;
        st.s158 ^=st.s69;
        st.s36 ^=st.s158;
        st.s36 = st.s36 & ~st.s63;
        st.s36 ^=st.s35;
        st.s12 ^=st.s36;
        // Combinations of the new s12 and s20; for s12=0, s20=1 this gives s36=1, s158=1, s69=0,
        // s28=1, s133=1, s95=0.
        st.s36 = st.s20 & ~st.s12;
        st.s35 = st.s36 & ~st.s122;
        st.s158 = st.s12 ^ st.s20;
        st.s69 = st.s12 & ~st.s20;
        st.s28 = st.s69 | st.s20;
        st.s133 = ~st.s12;
        st.s95 = st.s20 & st.s12;
        // s91 still holds its value from the opening block, after the OR with s76. s46 holds the
        // value from the AND-NOT with s38 and XOR with s28 just before.
        st.s91 ^=st.s46;
        st.s94 ^=st.s91;
        st.s94 = st.s54 & st.s94;
        st.s94 ^=st.s73;
        // s61 absorbs the result and becomes the selector below. Most steps take s61 & x or s61 &
        // ~x, XOR a partner field, then mask with s15, s31 or s23.
        st.s61 ^=st.s94;
        st.s94 = st.s61 & ~st.s100;
        st.s94 ^=st.s136;
        st.s73 = st.s61 & ~st.s39;
        st.s73 ^=st.s1;
        st.s73 = st.s73 & ~st.s15;
        st.s73 ^=st.s81;
        st.s91 = st.s61 & ~st.s39;
        st.s91 ^=st.s39;
        st.s91 |=st.s31;
        st.s46 = st.s61 & st.s136;
        st.s46 ^=st.s39;
        st.s98 = st.s61 & st.s171;
        st.s98 ^=st.s155;
        st.s113 ^=st.s98;
        st.s98 = st.s61 & ~st.s136;
        st.s98 ^=st.s1;
        st.s68 = st.s61 & st.s171;
        st.s91 ^=st.s68;
        st.s91 = st.s23 & st.s91;
        st.s68 = st.s61 & ~st.s186;
        st.s68 = st.s15 | st.s68;
        st.s68 ^=st.s46;
        st.s46 = st.s61 & ~st.s100;
        st.s46 ^=st.s155;
        st.s13 = st.s61 & st.s171;
        st.s13 ^=st.s100;
        st.s13 |=st.s31;
        st.s151 = st.s61 & ~st.s151;
        st.s151 ^=st.s130;
        st.s159 ^=st.s151;
        // Derives a family of s159/s86/s24/s44 combinations. The s32 block near the end reads many
        // of them (s152, s79, s59, s185, s16, s137, s151, s80, s159), so they must stay unchanged
        // until then.
        st.s151 = st.s159 & st.s86;
        st.s151 = st.s151 & ~st.s24;
        st.s151 ^=st.s86;
        st.s6 ^=st.s151;
        st.s130 = st.s86 & ~st.s159;
        st.s130 = st.s130 & ~st.s24;
        st.s130 ^=st.s86;
        st.s137 = st.s159 & ~st.s86;
        st.s116 = st.s137 & ~st.s24;
        st.s116 ^=st.s137;
        st.s128 ^=st.s116;
        st.s116 = st.s24 | st.s137;
        st.s116 ^=st.s86;
        st.s137 = st.s24 | st.s137;
        st.s79 = st.s159 | st.s86;
        st.s79 ^=st.s24;
        st.s79 = st.s79 & st.s44;
        st.s106 = st.s159 & ~st.s24;
        st.s106 ^=st.s86;
        st.s152 = st.s44 | st.s106;
        st.s152 ^=st.s151;
        st.s151 = st.s106 & ~st.s44;
        st.s151 ^=st.s86;
        st.s79 ^=st.s106;
        st.s106 = ~st.s159;
        st.s80 = st.s159 ^ st.s86;
        st.s185 ^=st.s80;
        st.s59 = st.s44 | st.s185;
        st.s59 ^=st.s137;
        st.s185 = st.s185 & ~st.s44;
        st.s137 = st.s24 | st.s80;
        st.s137 ^=st.s159;
        st.s16 = st.s44 | st.s137;
        st.s16 ^=st.s86;
        st.s137 = st.s44 | st.s137;
        st.s137 ^=st.s116;
        st.s116 = st.s24 | st.s80;
        st.s116 ^=st.s86;
        st.s86 = st.s116 & ~st.s44;
        st.s86 ^=st.s116;
        st.s116 = st.s80 ^ st.s24;
        st.s3 ^=st.s116;
        st.s116 = st.s80 & ~st.s24;
        st.s116 ^=st.s159;
        st.s185 ^=st.s116;
        st.s80 = st.s80 & st.s44;
        st.s80 ^=st.s66;
        st.s159 = st.s159 & ~st.s44;
        st.s159 ^=st.s130;
        // s2 is formed here and drives a long block with s135, s24, s149, s105, s10 and s40. Both
        // s2 and s24 are overwritten inside that block, so every read of their earlier values must
        // stay before those writes.
        st.s148 = st.s61 & ~st.s148;
        st.s148 ^=st.s172;
        st.s2 ^=st.s148;
        st.s148 = st.s105 & st.s2;
        st.s148 ^=st.s57;
        st.s172 = st.s135 & st.s2;
        st.s101 = st.s2 | st.s101;
        st.s101 ^=st.s118;
        st.s130 = st.s2 & ~st.s24;
        st.s66 = st.s130 ^ st.s135;
        st.s116 = st.s135 & st.s130;
        st.s116 ^=st.s130;
        st.s116 = st.s116 & st.s149;
        st.s130 = st.s127 & ~st.s2;
        st.s130 ^=st.s139;
        st.s75 = st.s2 | st.s71;
        st.s75 = st.s10 & ~st.s75;
        st.s175 ^=st.s2;
        st.s104 ^=st.s175;
        st.s104 = st.s10 & ~st.s104;
        st.s104 ^=st.s148;
        st.s148 = st.s2 | st.s127;
        st.s148 ^=st.s127;
        st.s147 ^=st.s148;
        st.s147 = st.s10 & st.s147;
        st.s175 = st.s2 | st.s24;
        st.s169 = st.s135 & ~st.s175;
        st.s169 ^=st.s175;
        st.s169 = st.s149 | st.s169;
        st.s116 ^=st.s175;
        st.s120 = st.s135 & st.s175;
        st.s103 = st.s149 | st.s175;
        st.s25 = st.s135 & st.s175;
        st.s25 ^=st.s24;
        st.s169 ^=st.s25;
        st.s169 = st.s169 & ~st.s40;
        st.s175 = st.s175 & ~st.s24;
        st.s25 = st.s118 & ~st.s2;
        st.s25 ^=st.s57;
        st.s145 = st.s105 & ~st.s25;
        st.s77 = st.s105 & st.s25;
        st.s107 = ~st.s2;
        st.s188 = st.s2 | st.s127;
        st.s188 ^=st.s71;
        st.s188 = st.s105 & st.s188;
        st.s188 ^=st.s101;
        st.s101 = st.s2 | st.s135;
        st.s101 ^=st.s127;
        st.s170 = st.s105 & ~st.s101;
        st.s62 = st.s24 & ~st.s2;
        st.s189 = st.s135 & st.s62;
        st.s189 = st.s189 & ~st.s149;
        st.s190 = st.s149 | st.s62;
        st.s190 ^=st.s66;
        st.s66 = st.s135 & st.s62;
        st.s62 = st.s62 & st.s149;
        st.s191 = st.s139 & ~st.s2;
        st.s191 = st.s10 & ~st.s191;
        // s192 = s2 ^ s24 is saved before s24 is reused, so later XORs with s192 still use the old
        // s24.
        st.s192 = st.s2 ^ st.s24;
        st.s193 = st.s192 & ~st.s149;
        st.s194 = st.s135 & ~st.s192;
        st.s194 ^=st.s24;
        st.s62 ^=st.s194;
        st.s62 = st.s40 | st.s62;
        st.s62 ^=st.s116;
        st.s66 ^=st.s192;
        st.s193 ^=st.s66;
        st.s193 = st.s193 & ~st.s40;
        st.s66 = st.s127 & ~st.s2;
        st.s66 ^=st.s57;
        st.s66 = st.s105 & st.s66;
        st.s66 ^=st.s25;
        st.s75 ^=st.s66;
        st.s75 = st.s34 | st.s75;
        st.s57 = st.s57 & ~st.s2;
        st.s77 ^=st.s57;
        st.s71 = st.s2 | st.s71;
        st.s71 ^=st.s135;
        st.s66 = st.s71 | st.s105;
        st.s66 ^=st.s25;
        st.s191 ^=st.s66;
        st.s75 ^=st.s191;
        st.s45 ^=st.s75;
        st.s145 ^=st.s71;
        st.s127 = st.s127 & ~st.s2;
        st.s127 ^=st.s135;
        st.s170 ^=st.s127;
        st.s127 = st.s127 & ~st.s105;
        st.s127 ^=st.s101;
        st.s147 ^=st.s127;
        st.s147 = st.s34 | st.s147;
        st.s127 = st.s2 & st.s24;
        st.s101 = st.s149 | st.s127;
        st.s101 ^=st.s19;
        st.s101 = st.s40 | st.s101;
        st.s120 ^=st.s127;
        st.s19 = st.s135 & st.s127;
        st.s71 = st.s40 | st.s19;
        st.s101 ^=st.s19;
        st.s19 = st.s135 & ~st.s127;
        st.s19 ^=st.s2;
        st.s19 = st.s19 & ~st.s149;
        st.s19 ^=st.s120;
        st.s120 = st.s135 & ~st.s127;
        st.s120 = st.s149 | st.s120;
        st.s120 ^=st.s192;
        st.s71 ^=st.s120;
        st.s172 ^=st.s127;
        st.s120 = st.s135 & ~st.s127;
        st.s120 ^=st.s24;
        st.s189 ^=st.s120;
        st.s189 = st.s189 & ~st.s40;
        st.s189 ^=st.s190;
        st.s127 = st.s24 & ~st.s127;
        st.s127 = st.s135 & ~st.s127;
        st.s127 ^=st.s175;
        st.s127 = st.s149 & ~st.s127;
        st.s175 = st.s135 & st.s2;
        st.s175 ^=st.s2;
        st.s175 = st.s175 & ~st.s149;
        st.s175 ^=st.s172;
        st.s172 = st.s135 & ~st.s2;
        st.s172 ^=st.s135;
        // s24 is reused as a temporary here; every read of its earlier value has already happened
        // above.
        st.s24 = st.s172 & ~st.s105;
        st.s24 ^=st.s148;
        st.s24 = st.s10 & ~st.s24;
        st.s24 ^=st.s188;
        st.s147 ^=st.s24;
        st.s147 ^=st.s39;
        st.s172 = st.s105 & st.s172;
        st.s172 ^=st.s130;
        st.s172 = st.s10 & st.s172;
        st.s172 ^=st.s170;
        st.s172 = st.s172 & ~st.s34;
        st.s172 ^=st.s104;
        st.s56 ^=st.s172;
        // s56 ends as the complement of (entry s56 XOR s172); entry 0 with s172=1 gives 1, then 0.
        st.s56 = ~st.s56;
        st.s118 = st.s118 & ~st.s2;
        st.s118 ^=st.s26;
        st.s154 ^=st.s118;
        st.s154 = st.s10 & ~st.s154;
        st.s154 ^=st.s145;
        st.s145 = st.s135 & st.s2;
        st.s145 ^=st.s192;
        st.s127 ^=st.s145;
        st.s169 ^=st.s127;
        st.s103 ^=st.s145;
        st.s103 = st.s103 & ~st.s40;
        st.s103 ^=st.s175;
        st.s149 = st.s145 & ~st.s149;
        st.s149 ^=st.s194;
        st.s149 = st.s40 | st.s149;
        st.s149 ^=st.s19;
        // s2 is folded with s139 only after its last use as a selector; the chain ends in the XOR
        // into s134.
        st.s2 ^=st.s139;
        st.s2 = st.s105 & ~st.s2;
        st.s2 ^=st.s57;
        st.s2 = st.s10 & st.s2;
        st.s2 ^=st.s77;
        st.s2 = st.s34 | st.s2;
        st.s2 ^=st.s154;
        st.s134 ^=st.s2;
        st.s136 = st.s61 & ~st.s136;
        st.s81 = st.s61 & ~st.s81;
        st.s81 ^=st.s7;
        st.s81 = st.s31 | st.s81;
        st.s81 ^=st.s98;
        st.s81 = st.s23 & ~st.s81;
        st.s98 = st.s61 & ~st.s7;
        st.s2 = st.s98 & ~st.s15;
        st.s2 ^=st.s61;
        st.s13 ^=st.s2;
        st.s13 = st.s23 & ~st.s13;
        st.s98 = st.s15 | st.s98;
        st.s1 = st.s61 & st.s1;
        st.s1 ^=st.s39;
        st.s1 = st.s1 & st.s15;
        st.s39 = st.s61 & ~st.s155;
        st.s39 ^=st.s7;
        st.s39 = st.s15 | st.s39;
        st.s39 ^=st.s94;
        st.s39 = st.s31 | st.s39;
        st.s39 ^=st.s68;
        st.s81 ^=st.s39;
        st.s50 ^=st.s81;
        // s81 keeps the complement of s50 at this point; s50 is recomputed later, and s81 does not
        // follow that change.
        st.s81 = ~st.s50;
        st.s155 ^=st.s61;
        st.s98 ^=st.s155;
        st.s110 = st.s61 & ~st.s110;
        st.s110 ^=st.s78;
        st.s22 ^=st.s110;
        // s22 selects among values prepared in the s132 block. Each is masked by s30, which now
        // holds its updated value, before being XORed into fields such as s55, s29, s112 and s51.
        st.s187 = st.s22 & ~st.s187;
        st.s187 ^=st.s142;
        st.s90 = st.s22 & ~st.s90;
        st.s90 ^=st.s92;
        st.s90 = st.s30 & st.s90;
        st.s48 = st.s22 & st.s48;
        st.s48 ^=st.s126;
        st.s90 ^=st.s48;
        st.s55 ^=st.s90;
        st.s55 = ~st.s55;
        st.s125 = st.s22 & st.s125;
        st.s125 ^=st.s119;
        st.s85 = st.s22 & st.s85;
        st.s85 ^=st.s43;
        st.s85 = st.s30 & ~st.s85;
        st.s85 ^=st.s187;
        st.s29 ^=st.s85;
        st.s163 = st.s22 & ~st.s163;
        st.s163 ^=st.s180;
        st.s74 = st.s22 & ~st.s74;
        st.s74 ^=st.s60;
        st.s74 = st.s74 & st.s30;
        st.s74 ^=st.s163;
        st.s112 ^=st.s74;
        st.s138 = st.s22 & st.s138;
        st.s138 ^=st.s131;
        st.s138 = st.s30 & ~st.s138;
        st.s138 ^=st.s125;
        st.s51 ^=st.s138;
        st.s51 = ~st.s51;
        st.s102 = st.s61 & st.s102;
        st.s102 ^=st.s27;
        st.s4 ^=st.s102;
        // s4 selects among values prepared in the s26 block, with s50 as an extra OR mask. The
        // results go into s7, s161, s47 and s21, and two of those are complemented afterwards.
        st.s156 = st.s4 & ~st.s156;
        st.s156 ^=st.s72;
        st.s17 = st.s4 & st.s17;
        st.s17 ^=st.s42;
        st.s17 = st.s50 | st.s17;
        st.s114 = st.s4 & ~st.s114;
        st.s114 ^=st.s146;
        st.s114 = st.s114 & ~st.s50;
        st.s144 = st.s4 & ~st.s144;
        st.s144 ^=st.s177;
        st.s17 ^=st.s144;
        st.s7 ^=st.s17;
        st.s7 = ~st.s7;
        st.s99 = st.s4 & ~st.s99;
        st.s99 ^=st.s33;
        st.s141 = st.s4 & st.s141;
        st.s141 ^=st.s165;
        st.s141 = st.s50 | st.s141;
        st.s141 ^=st.s156;
        st.s161 ^=st.s141;
        st.s161 = ~st.s161;
        st.s181 = st.s4 & ~st.s181;
        st.s181 ^=st.s0;
        st.s114 ^=st.s181;
        st.s47 ^=st.s114;
        st.s183 = st.s4 & st.s183;
        st.s183 ^=st.s166;
        st.s183 = st.s50 | st.s183;
        st.s183 ^=st.s99;
        st.s21 ^=st.s183;
        st.s183 = st.s61 & ~st.s100;
        st.s183 ^=st.s100;
        st.s176 ^=st.s183;
        st.s176 = st.s176 & ~st.s31;
        st.s176 ^=st.s73;
        st.s176 = st.s23 & ~st.s176;
        st.s1 ^=st.s183;
        st.s1 = st.s31 | st.s1;
        st.s1 ^=st.s113;
        st.s176 ^=st.s1;
        // This is the only write to s54, and it comes after all its earlier reads. The following
        // steps combine the new s54 with s44, s30, s76, s58, s18 and s109, masked by s179 and
        // s164.
        st.s54 ^=st.s176;
        st.s176 = st.s44 ^ st.s54;
        st.s1 = st.s54 | st.s18;
        st.s1 ^=st.s58;
        st.s1 = st.s179 | st.s1;
        st.s113 = st.s54 | st.s30;
        st.s113 ^=st.s58;
        st.s38 ^=st.s113;
        st.s113 = st.s76 & ~st.s54;
        st.s173 ^=st.s113;
        st.s173 = st.s164 | st.s173;
        st.s73 = st.s54 | st.s76;
        st.s73 ^=st.s30;
        st.s100 = st.s58 & ~st.s54;
        st.s18 = st.s54 | st.s18;
        st.s18 ^=st.s44;
        st.s99 = st.s179 | st.s18;
        st.s157 ^=st.s18;
        st.s157 = st.s164 | st.s157;
        st.s50 = st.s153 & ~st.s54;
        st.s50 = st.s50 & ~st.s179;
        st.s50 = st.s164 | st.s50;
        st.s166 = st.s54 | st.s30;
        st.s166 ^=st.s96;
        st.s96 = st.s76 & ~st.s54;
        st.s96 ^=st.s76;
        st.s96 = st.s179 | st.s96;
        st.s114 = st.s30 & ~st.s54;
        st.s96 ^=st.s114;
        st.s114 = st.s54 | st.s30;
        st.s114 ^=st.s30;
        st.s114 = st.s114 & ~st.s179;
        st.s114 ^=st.s100;
        st.s100 = st.s109 & ~st.s54;
        st.s100 ^=st.s109;
        st.s181 = st.s179 | st.s100;
        st.s181 ^=st.s176;
        st.s176 = st.s44 & ~st.s54;
        st.s176 ^=st.s30;
        st.s1 ^=st.s176;
        st.s50 ^=st.s1;
        st.s176 = st.s179 & st.s176;
        st.s176 ^=st.s113;
        st.s157 ^=st.s176;
        st.s157 = st.s157 & ~st.s49;
        // s44 is overwritten only after its last use with s54. It is reassigned twice more, ending
        // as the complement of s54.
        st.s44 = st.s54 | st.s44;
        st.s44 ^=st.s76;
        st.s99 ^=st.s44;
        st.s44 = st.s54 | st.s76;
        st.s44 = st.s44 & ~st.s179;
        st.s44 ^=st.s18;
        st.s44 = st.s164 | st.s44;
        st.s44 ^=st.s114;
        st.s157 ^=st.s44;
        st.s157 ^=st.s61;
        st.s157 = ~st.s157;
        st.s44 = ~st.s54;
        st.s114 = st.s76 & ~st.s54;
        st.s114 ^=st.s153;
        st.s153 = st.s179 | st.s114;
        st.s153 ^=st.s100;
        st.s153 = st.s153 & ~st.s164;
        st.s153 ^=st.s38;
        st.s114 = st.s114 & ~st.s179;
        st.s114 ^=st.s166;
        st.s114 = st.s114 & ~st.s164;
        st.s114 ^=st.s181;
        st.s181 = st.s109 & ~st.s54;
        st.s181 ^=st.s58;
        st.s162 ^=st.s181;
        st.s162 = st.s164 | st.s162;
        st.s162 ^=st.s96;
        st.s162 = st.s49 | st.s162;
        st.s162 ^=st.s153;
        st.s9 ^=st.s162;
        // The right side still reads the old s179; every use of that earlier value as a mask is
        // above this statement.
        st.s179 = st.s181 & ~st.s179;
        st.s179 ^=st.s73;
        st.s173 ^=st.s179;
        st.s173 = st.s173 & ~st.s49;
        st.s173 ^=st.s114;
        st.s121 ^=st.s173;
        st.s76 = st.s54 | st.s76;
        st.s76 ^=st.s109;
        st.s123 ^=st.s76;
        st.s123 = st.s123 & ~st.s164;
        st.s123 ^=st.s99;
        st.s123 = st.s49 | st.s123;
        st.s123 ^=st.s50;
        st.s129 ^=st.s123;
        // s129 ends as the complement of (its value before this run XOR s123); for example 1 with
        // s123=0 gives 1, then 0.
        st.s129 = ~st.s129;
        st.s183 = st.s15 | st.s183;
        st.s183 = st.s183 & ~st.s31;
        st.s183 ^=st.s98;
        st.s13 ^=st.s183;
        // s32 absorbs the result and gates the s159/s86 values and the s2-block values prepared
        // earlier. The results are XORed into s37, s89, s83, s137, s41, s67, s84 and s101.
        st.s32 ^=st.s13;
        st.s193 = st.s32 | st.s193;
        st.s193 = st.s149 ^ st.s193;
        st.s37 ^=st.s193;
        st.s137 = st.s32 & ~st.s137;
        st.s137 = st.s6 ^ st.s137;
        st.s137 = st.s164 & ~st.s137;
        st.s152 = st.s32 & st.s152;
        st.s152 ^=st.s79;
        st.s152 = st.s152 & ~st.s164;
        st.s159 = st.s32 & st.s159;
        st.s159 = st.s164 | st.s159;
        st.s103 = st.s103 | st.s32;
        st.s103 ^=st.s169;
        // From here on, several updates are written as a = b ^ a instead of a ^= b; XOR is
        // commutative, so the result is the same.
        st.s89 = st.s103 ^ st.s89;
        st.s86 = st.s32 & ~st.s86;
        st.s86 ^=st.s3;
        st.s152 = st.s86 ^ st.s152;
        st.s83 = st.s152 ^ st.s83;
        st.s83 = ~st.s83;
        st.s137 = st.s86 ^ st.s137;
        st.s137 ^=st.s31;
        st.s137 = ~st.s137;
        st.s59 = st.s32 & st.s59;
        st.s59 ^=st.s185;
        st.s159 = st.s59 ^ st.s159;
        st.s41 ^=st.s159;
        st.s62 = st.s62 & ~st.s32;
        st.s62 = st.s189 ^ st.s62;
        st.s67 ^=st.s62;
        st.s16 = st.s32 & ~st.s16;
        st.s16 ^=st.s128;
        st.s164 = st.s16 & ~st.s164;
        st.s151 = st.s32 & ~st.s151;
        st.s151 ^=st.s80;
        st.s164 ^=st.s151;
        st.s84 ^=st.s164;
        st.s101 = st.s101 & ~st.s32;
        st.s101 ^=st.s71;
        st.s101 = st.s101 ^ st.s15;
        st.s101 = ~st.s101;
        // Reads s61 as left by its earlier XOR update; s61 is not written again until the s140
        // block below.
        st.s171 = st.s61 & st.s171;
        st.s171 ^=st.s186;
        st.s186 = st.s171 & ~st.s15;
        st.s186 ^=st.s136;
        st.s31 = st.s186 & ~st.s31;
        st.s171 = st.s15 | st.s171;
        st.s171 ^=st.s46;
        st.s31 ^=st.s171;
        st.s91 ^=st.s31;
        // s140 absorbs the result and becomes the selector for the final run. That run mixes it
        // with s108, s93, s122, s20, s12 and s4 and ends by updating s11 and s97.
        st.s140 ^=st.s91;
        st.s91 = st.s108 & ~st.s140;
        st.s95 = st.s95 & ~st.s140;
        st.s95 ^=st.s20;
        st.s95 = st.s95 & st.s122;
        st.s31 = st.s93 & st.s140;
        st.s171 = st.s31 & ~st.s122;
        st.s171 = st.s108 & st.s171;
        st.s171 = st.s132 & ~st.s171;
        st.s46 = st.s28 & ~st.s140;
        st.s46 ^=st.s20;
        st.s15 = st.s122 | st.s140;
        st.s186 = st.s15 & ~st.s108;
        st.s15 = st.s15 | st.s108;
        st.s136 = st.s20 & ~st.s140;
        st.s136 ^=st.s69;
        st.s136 = st.s122 & ~st.s136;
        // s61 is reused as a temporary; its earlier value was last read in the s171 computation
        // above.
        st.s61 = st.s12 & ~st.s140;
        st.s61 ^=st.s20;
        st.s61 = st.s122 | st.s61;
        st.s61 ^=st.s158;
        st.s61 = st.s4 & ~st.s61;
        st.s71 = st.s140 | st.s20;
        st.s71 ^=st.s158;
        st.s164 = st.s71 & ~st.s122;
        st.s164 ^=st.s46;
        st.s95 = st.s71 ^ st.s95;
        st.s61 = st.s95 ^ st.s61;
        st.s95 = st.s93 & ~st.s140;
        st.s71 = st.s95 & ~st.s122;
        st.s71 ^=st.s31;
        st.s91 = st.s71 ^ st.s91;
        st.s71 = st.s108 & st.s95;
        st.s46 = st.s95 & ~st.s122;
        st.s184 = st.s46 ^ st.s184;
        st.s184 = st.s132 & st.s184;
        st.s184 = st.s186 ^ st.s184;
        st.s184 = st.s184 & ~st.s64;
        // Folds in s122 and s108: a lane with s95=1, s122=1, s108=0 gives 0.
        st.s95 = st.s95 ^ st.s122;
        st.s95 = st.s95 ^ st.s108;
        st.s186 = st.s140 | st.s158;
        st.s186 = st.s20 ^ st.s186;
        st.s46 = st.s140 | st.s20;
        st.s46 = st.s36 ^ st.s46;
        st.s46 = st.s46 & ~st.s122;
        st.s151 = st.s140 | st.s12;
        st.s151 = st.s20 ^ st.s151;
        st.s151 = st.s122 & ~st.s151;
        st.s151 = st.s158 ^ st.s151;
        st.s151 = st.s4 & st.s151;
        st.s80 = st.s140 & ~st.s122;
        st.s80 = st.s31 ^ st.s80;
        st.s36 = st.s36 & ~st.s140;
        st.s36 = st.s122 | st.s36;
        st.s36 = st.s186 ^ st.s36;
        st.s151 = st.s36 ^ st.s151;
        st.s158 = st.s140 | st.s158;
        st.s158 = st.s12 ^ st.s158;
        st.s46 = st.s158 ^ st.s46;
        st.s46 = st.s4 & st.s46;
        st.s46 = st.s164 ^ st.s46;
        // The s11 input (s46 & s124) ^ s61 and the s97 input (s124 | s46) ^ s61 differ exactly
        // where s46 ^ s124 is set. For s46=1, s124=0, s61=0 they are 0 and 1.
        st.s164 = st.s46 & st.s124;
        st.s164 = st.s61 ^ st.s164;
        st.s11 = st.s164 ^ st.s11;
        st.s46 = st.s124 | st.s46;
        st.s46 = st.s61 ^ st.s46;
        st.s97 = st.s46 ^ st.s97;
        st.s136 = st.s158 ^ st.s136;
        st.s136 = st.s4 & ~st.s136;
        // Both use the final s140. A lane with s140=1 leaves s158=1 and s46=0, and s158 equals
        // s122 | s140 whatever s108 holds.
        st.s158 = st.s122 | st.s140;
        st.s46 = ~st.s140;

    }

}
