package com.app.cimacloud.Server_SM.Activity;

import testing.LocalSite;

/** SM's title blocks as its parsers read them (the parsers' hidden selectors given real values), for pages served through the test's site as the proxy. */
public final class SmPages {
    private static final String[] VALUES = {"div.item", "a", "span", "h3", "em", "i", "b", "href", "style", "url\\((.*)\\)"};

    private SmPages() {
    }

    /** Gives a parser's ten ids their values: the block, its link, its poster and its name, the name's marker and two removed parts, the link and poster attributes and the poster's pattern. */
    public static void selectors(LocalSite site, long... ids) {
        for (int i = 0; i < ids.length; i++) site.hidden(ids[i], VALUES[i]);
    }

    /** A page of titles named name + number, from first on, each linking to http://sm.example/film/number. */
    public static String titles(String name, int first, int count) {
        StringBuilder page = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            page.append("<div class='item'><a href='http://sm.example/film/").append(i).append("'></a><span style='url(/p")
                    .append(i).append(".jpg)'></span><h3>").append(name).append(i).append("</h3></div>");
        }
        return page.toString();
    }
}
