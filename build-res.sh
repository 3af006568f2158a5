#!/usr/bin/env bash
# Resource step (Maven's generate-sources): takes every AAR in target/aars (copied there by
# maven-dependency-plugin), puts its classes on the class path (target/classes, or
# target/test-classes for the test libraries), and links src/main/res with each AAR's res/
# through Debian's aapt, writing R for the app and each library package and the resource
# package (target/resources.ap_) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res_args=() pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar) d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  case "$n" in
    monitor-*|espresso-idling-resource-*|tracing-*) out=$T/test-classes test=1 ;;
    *) out=$T/classes test=0 ;;
  esac
  case "$n" in refresh-*) [ -f "$d/jetified.jar" ] || python3 jetify.py "$d/classes.jar" "$d/jetified.jar"
    unzip -qo "$d/jetified.jar" -d $out -x 'META-INF/*' 2>/dev/null ;;
  *) [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*' 2>/dev/null ;;
  esac
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null; done
  [ $test = 1 ] && continue
  # the picture selector's layouts name ids before they are declared, which aapt 1 refuses
  case "$n" in pictureselector-*) { grep -rl '"@id/' "$d/res/layout" || true; } | xargs -r sed -i 's|"@id/|"@+id/|g' ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 knows <item type="id"> but not the short <id> tag
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
