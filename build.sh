#!/usr/bin/env bash
# Builds the app into target/, then checks the packed app against R.java and BuildConfig.java.
set -eu
cd "$(dirname "$0")"
j=src/main/java/com/jaldetia/appmovilcc
v=14-robolectric-10818077
a=target/android-all-$v.jar
ap=target/appmovilcc.ap_
[ -f $a ] || mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$v -DoutputDirectory=target
javac -d target/classes $j/*.java
ids=$(awk '/ class /{t=$5} / int /{split($4,f,/[=;]/); print t, f[1], f[2]}' $j/R.java)
mkdir -p target/res/values
{ echo '<resources>'; printf '<public type="%s" name="%s" id="%s"/>\n' $ids; echo '</resources>'; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I $a -F $ap
bc() { sed -n "s/.* $1 = \"*\([^\";]*\)\"*;/\1/p" $j/BuildConfig.java; }
p=$(bc APPLICATION_ID) passed=0 failed=0
check() { if "$@"; then passed=$((passed+1)); else failed=$((failed+1)); echo "FAILED: $1"; fi; }
ids_packed() { res=$(aapt dump resources $ap); echo "$ids" | while read t n i; do grep -q "$i $p:$t/$n:" <<<"$res" || exit 1; done; }
version_packed() { aapt dump badging $ap | head -1 | grep -q "^package: name='$p' versionCode='$(bc VERSION_CODE)' versionName='$(bc VERSION_NAME)'"; }
check ids_packed
check version_packed
echo "$passed passed, $failed failed"
[ $failed = 0 ]
