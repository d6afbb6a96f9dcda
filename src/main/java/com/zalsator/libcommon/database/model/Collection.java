package com.zalsator.libcommon.database.model;

/** One row of the collections table; userFav is "true" for a favourite. */
public class Collection {
    public long id;
    public long categoryId;
    public String descr;
    public String answer;
    /**
     * Collection lists order by totalUpVote, highest first.
     */
    public long totalUpVote;
    public long totalDownVote;
    public String userVoted;
    public String userFav;
}
