package app.ads;

/**
 * Addresses of the content sources' sites, read from the remote sites file by
 * MediaSupport.parseSites and kept on MyApplication.sessionInfo. Each field is one source's value
 * ("" when the file has no key for it, null before the file is read).
 */
public final class HomeData {
    /** Source MO. */
    public String timeMovies;
    /** Source PM. */
    public String topCinema;
    /** Source CM. */
    public String coolCima;
    /** Source DS. */
    public String dramaSlayer;
    /** Source SO. */
    public String seeDrama;
    /** Source YO. */
    public String weyak;
    /** Source RO. */
    public String dramaWorld;
    /** Source FS. */
    public String fasel;
    /** Source SV. */
    public String eisk;
    /** Source BO. */
    public String movieWitcher;
    /** Source HB. */
    public String animHq;
    /** Source PO. */
    public String appsAnime;
    /** Source FO. */
    public String aflaam;
    /** Source SM. */
    public String wecima;
    /** Source MP. */
    public String anime3rb;
}
