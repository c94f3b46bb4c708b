#!/bin/sh
set -e
M=~/.m2/repository
V=14-robolectric-10818077
mvn -q test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}END{print "</resources>"}/class/{t=$5} /int/{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6}' src/main/java/com/ralnerex/science10254/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $M/org/robolectric/android-all/$V/android-all-$V.jar -F target/app.apk
cd target/test-classes
jar xf $M/androidx/test/monitor/*/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
