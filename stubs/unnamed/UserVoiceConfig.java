/*
 * Stand-in for the feedback site client's configuration: the site and its forum.
 */
package unnamed;

public final class UserVoiceConfig {
    
    final String site;
    int forumId;
    
    public UserVoiceConfig(String site) {
        this.site = site;
    }
    
    /** The stand-in has no portal that would list the forum, so this is not kept. */
    public void setShowForum(boolean show) {
    }
    
    public void setForumId(int id) {
        forumId = id;
    }
}
