// Stand-in for the outside list adapter that the screens create; all of its work is in n6.b_2.
package p6;

public class a_2<Item extends u6.m_2> extends n6.b_2<Item> {}
