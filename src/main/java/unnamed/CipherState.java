/*
 * A plain holder of long fields with no methods or constructor, so every field starts at zero and
 * any class in package unnamed may read or write it directly. The numbered names skip some values,
 * so a field's number does not give its place among the others.
 */
package unnamed;

/**
 * The shared word state of the bitsliced block transforms: one 64-bit word per bit lane field,
 * read and written in place by BitsliceSbox, BitslicedPermutation, Permutation and SboxRound.
 */
final class CipherState {
    /**
     * Every field is package-private and mutable, so one instance is shared state: what one step
     * leaves in a field is what the next step reads, and nothing here resets them between uses.
     */
    long s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12;
    long s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24;
    long s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36;
    long s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48;
    long s49, s50, s51, s52, s54, s55, s56, s57, s58, s59, s60, s61;
    long s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73;
    long s74, s75, s76, s77, s78, s79, s80, s81, s83, s84, s85, s86;
    long s87, s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98;
    long s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110;
    long s111, s112, s113, s114, s115, s116, s118, s119, s120, s121, s122, s123;
    long s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135;
    long s136, s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147;
    long s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159;
    long s161, s162, s163, s164, s165, s166, s168, s169, s170, s171, s172, s173;
    long s175, s176, s177, s179, s180, s181, s182, s183, s184, s185, s186, s187;
    long s188, s189, s190, s191, s192, s193, s194, word0, word1, word2, word3, word4;
    long word5, word6, word7, word8, word9, word10, word11, word13, word14, word15, word16, word17;
    long word18, word19, word20, word21, word22, word23, word24, word25, word26, word27, word28, word29;
    long word31, word32, word33, word34, word35, word36, word37, word38, word39, word40, word41, word42;
    long word44, word45, word47, word48, word49, word50, word52, word53, word54, word56, word57, word58;
    long word59, word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70;
    long word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81, word82;
    long word84, word85, word86, word87, word88, word89, word91, word92, word93, word94, word95, word96;
    long word97, word98, word99, word100, word101, word102, word103, word104, word105, word106, word107, word108;
    long word110, word111, word112, word113, word114, word115, word116, word117, word118, word119, word120, word121;
    long word122, word123, word124, word125, word126, word127, word128, word129, word130, word131, word132, word133;
    long word134, word135, word136, word137, word138, word139, word140, word141, word142, word143, word144, word145;
    long word146, word147, word149, word150, word151, word152, word153, word154, word155, word157, word158, word159;
    /**
     * From here the fields have letter names; only the code that uses them gives them any meaning.
     */
    long word160, word161, word162, word163, word164, A, B, C, D, E, F, G;
    long H, I, J, K, L, M, N, O, P, Q, R, S;
    long T, U, V, W, X, Y, Z, a, b, c, d, e;
    long f, g, h, i, j, k, l, m, n, o, p, q;
    long r, s, t, u, v, w, x, y, z, aA, aB, aC;
    long aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO;
    long aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa;
    long ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am;
    long an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay;
    long az, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK;
    long bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW;
    long bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi;
    long bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu;
    long bv, bw, bx, by, bz, ca, cb, cc, cd, ce, cf, cg;
    /**
     * Fields can be reached only by name, so any change to a name here must be made in every class
     * that uses it.
     */
    long ch, ci;
}
