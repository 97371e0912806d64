#!/bin/bash
# Called by pom.xml (generate-sources): unpacks the AARs that Maven copied to target/aars, puts
# their classes on the class path
# (target/classes; androidx.test's on the test class path) and links the app's and the AARs'
# resources with Debian's aapt, which writes R.java for every package and the resource APK.
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/res-link
res=() pkgs=()
for a in $T/aars/*.aar; do
  d=${a%.aar}/
  if [ ! -d "$d" ]; then
    unzip -qq "$a" -d "$d"
    # Debian's aapt knows ids declared as <item type="id">, not the newer <id> tag.
    [ -f "$d"res/values/values.xml ] && sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' "$d"res/values/values.xml
  fi
  out=$T/classes
  [[ $d == */monitor-* ]] && out=$T/test-classes
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqn "$j" -d $out
  done
  [ -d "$d"res ] && res+=(-S "$d"res)
  [ -s "$d"R.txt ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/res-link/resources.ap_
