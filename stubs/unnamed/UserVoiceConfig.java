/*
 * Stand-in for the feedback site client's configuration: the site, its forum and whether the
 * forum is shown.
 */
package unnamed;

public final class UserVoiceConfig {
    
    final String site;
    boolean showForum = true;
    int forumId;
    
    public UserVoiceConfig(String site) {
        this.site = site;
    }
    
    public void setShowForum(boolean show) {
        showForum = show;
    }
    
    public void setForumId(int id) {
        forumId = id;
    }
}
