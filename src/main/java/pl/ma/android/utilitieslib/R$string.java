/*
 * Holds fixed integer resource ids for the library's string resources. Each constant refers to one
 * string resource.
 */
package pl.ma.android.utilitieslib;

public final class R$string
{
  /**
   * Within each group the values rise by one from line to line. The second group carries on
   * directly from the last value of the first.
   */
  public final static int err1=2131230807;
  public final static int err2=2131230808;
  public final static int err3=2131230809;
  public final static int tt2=2131230810;
  public final static int tt3=2131230811;
  public final static int tt4=2131230812;
  public final static int tt5=2131230813;
  public final static int tt6=2131230814;

  public final static int utilitieslib_str1=2131230815;
  public final static int utilitieslib_str2=2131230816;
  public final static int utilitieslib_str3=2131230817;
  public final static int utilitieslib_str4=2131230818;
  public final static int utilitieslib_str5=2131230819;
  public final static int utilitieslib_str6=2131230820;
  public final static int utilitieslib_str7=2131230821;
  public final static int utilitieslib_str8=2131230822;
  public final static int utilitieslib_str9=2131230823;
  public final static int utilitieslib_str10=2131230824;
  public final static int utilitieslib_str11=2131230825;
  public final static int utilitieslib_str12=2131230826;
}
