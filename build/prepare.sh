#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the classpath, copies the sources
# less those named in build/excluded/*.txt, and makes the resource table and every R class in one aapt run.
# Usage: prepare.sh <framework-res.apk> <build directory>
set -euo pipefail
FW=$1
T=$2
cd "$(dirname "$0")/.."
ROOT=$PWD
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# 1. Each AAR (copied by Maven) unpacked to aars/<name>/; then classes.jar and libs/*.jar of every AAR into the output folder, which both compilers and the tests see.
if [ ! -f "$T/aars.stamp" ] || [ -n "$(find "$T/aar-files" -newer "$T/aars.stamp" -print -quit)" ]; then
  rm -rf "$T/aars"
  for a in "$T"/aar-files/*.aar; do
    n=$(basename "$a" .aar); mkdir -p "$T/aars/$n"
    (cd "$T/aars/$n" && jar xf "$(cd "$(dirname "$a")" && pwd)/$(basename "$a")")
  done
  # aapt v1 reads no top-level <id>: write them as <item type="id">.
  grep -rlE '^\s*<id ' "$T"/aars/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<id (name="[^"]*")\s*/>#<item type="id" \1/>#'
  for d in "$T"/aars/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$(cd "$(dirname "$j")" && pwd)/$(basename "$j")"); fi
    done
  done
  rm -rf "$T/classes/META-INF/versions"
  touch "$T/aars.stamp"
fi

# 2. The sources that compile: src/main/java less the files listed in build/excluded/*.txt.
rm -rf "$T/sources"
cp -r src/main/java "$T/sources"
{ cat build/excluded/*.txt | grep -v '^\s*#' || true; } | sed '/^\s*$/d' | while read -r f; do rm -f "$T/sources/$f"; done
# Tests of classes that are still out wait in build/excluded-tests.txt (paths below src/test/java).
rm -rf "$T/test-sources" "$T/test-classes"; mkdir -p "$T/test-sources" "$T/test-classes/com/android/tools"; [ -d src/test/java ] && cp -r src/test/java/. "$T/test-sources/"
{ cat build/excluded-tests.txt 2>/dev/null | grep -v '^\s*#' || true; } | sed '/^\s*$/d' | while read -r f; do rm -f "$T/test-sources/$f"; done

# 3. One aapt run: the app's resources over every AAR's, the .ap_ for Robolectric, R for every package.
RES=(-S src/main/res)
PKGS=(com.talratra.map.marker.library com.norlaren.lib_view com.ralvefen.dlctreeselector com.talmedex.style.citypickerview)
[ -f build/r-packages.txt ] && while read -r p; do [ -n "$p" ] && PKGS+=("$p"); done < <(grep -v '^\s*#' build/r-packages.txt)
for d in "$T"/aars/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES+=(-S "${d}res"); fi
  p=$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && PKGS+=("$p")
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

# 4. Robolectric finds the resources through this file on the test classpath.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/app.ap_
android_custom_package=com.example.dangerouscargodriver
PROPS
