#!/bin/bash
# Packs src/main/res with aapt into target/app.apk, pinning each id to the value R.java holds,
# and unpacks the classes of androidx.test:monitor, an AAR, for the tests. Maven runs it.
set -e
repo=$1
rm -rf target/res && mkdir -p target/monitor && cp -r src/main/res target/res
tr -d '\n' < src/main/java/ru/lorvivio/ear/R.java | grep -oE 'class [a-z]+|int \w+ *= *0x\w+' \
  | awk 'BEGIN { print "<resources>" } /^class/ { type = $2; next }
      { name = $2; if (type == "style") gsub("_", ".", name)
        print "<public type=\"" type "\" name=\"" name "\" id=\"" $NF "\"/>" }
      END { print "</resources>" }' > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.apk \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar"
cd target/monitor && jar xf "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
