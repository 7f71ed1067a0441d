#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar
# (and target/aar-test), puts their classes on the class path, rewrites their res/ for Debian's aapt 10,
# then runs aapt to make R (target/generated-sources/r) and the resource package Robolectric loads (target/app.ap_).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "aapt or $FW is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for a in "$T"/aar/*.aar; do unzip -qqo "$a" -d "$T/aar-x/$(basename "$a" .aar)"; done
for j in "$T"/aar-x/*/classes.jar "$T"/aar-x/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
done
rm -f "$T/classes/module-info.class"
for a in "$T"/aar-test/*.aar; do
  [ -f "$a" ] || continue
  d="$T/aar-test/x/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qqo "$a" -d "$d"
  unzip -qqo "$d/classes.jar" -d "$T/test-classes"
done

# Library res: the rewrites aapt 10 needs (../shared/build-notes.md)
res_args=(); pkgs=(com.meldevel.module_common com.meldevel.audio com.example.sscanzxingzbar)
for d in "$T"/aar-x/*; do
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
  find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
  res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(tr "\n" " " < "$d/AndroidManifest.xml" | grep -o "<manifest[^>]*" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -A src/main/assets -S src/main/res "${res_args[@]}" --extra-packages "$extra" -I "$FW" -F "$T/app.ap_"
