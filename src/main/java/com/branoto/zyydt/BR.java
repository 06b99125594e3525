package com.branoto.zyydt;

/**
 * What Android's build generates: the binding variable ids, as DataBinderMapperImpl.InnerBrLookup
 * names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int item = 2;
    public static final int major = 3;
    public static final int majorJob = 4;
    public static final int recruitStudents = 5;
    public static final int school = 6;
    public static final int schoolRank = 7;
    public static final int vocation = 8;
}
