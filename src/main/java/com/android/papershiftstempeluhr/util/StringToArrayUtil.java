/*
 * Parses a bracketed, comma-separated id string such as "[3,0,7]" into a Long array and drops
 * zeros, so that example yields {3, 7}.
 */
package com.android.papershiftstempeluhr.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringToArrayUtil {

    public static Long[] getArrayFromTagsString(String tags_ids) {
        List<Long> listID = new ArrayList<>();

        // Null input, or input with nothing between the brackets such as "[]", returns an empty
        // array. Every piece must parse as a long, so "[3, 7]" with a space throws
        // NumberFormatException.
        if (tags_ids != null && !tags_ids.equals(null) && !tags_ids.replace("[", "").replace("]", "").equals("")) {
            List<String> listTags = Arrays.asList(tags_ids.replace("[", "").replace("]", "").split(","));
            for (int i = 0; i < listTags.size(); i++) {
                if (Long.parseLong(listTags.get(i)) != 0) {
                    listID.add(Long.valueOf(listTags.get(i)));
                }
            }
        }

        return listID.toArray(new Long[listID.size()]);
    }

}
