#!/usr/bin/env bash
# Build step (initialize): unpacks each AAR that copy-aars put in target/aar (classes.jar, R.txt,
# manifest), makes an R class per library from its R.txt, the app's R and resource apk with aapt,
# and Robolectric's test_config.properties. Usage: prepare.sh <target dir>
set -euo pipefail
target=$(realpath "$1"); base=$(pwd)
gen="$target/generated-sources/r"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"; mkdir -p "$dir"
  unzip -qo "$aar" classes.jar R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || [ -f "$dir/classes.jar" ]
done
# Each library R gets ids unique under package 0x7e; one name of one type has one value everywhere.
for dir in "$target"/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  echo "$pkg"; cat "$dir/R.txt"; echo "#end"
done | awk -v gen="$gen" '
  function flush() {
    if (pkg == "") return
    dir = pkg; gsub(/\./, "/", dir); system("mkdir -p \"" gen "/" dir "\""); file = gen "/" dir "/R.java"
    print "package " pkg ";\n\npublic final class R {" > file
    for (t in body) print "  public static final class " t " {\n" body[t] "  }" > file
    print "}" > file; close(file); delete body; pkg = ""
  }
  BEGIN { want = 1 }
  want { pkg = $0; want = 0; next }
  $0 == "#end" { flush(); want = 1; next }
  $1 == "int[]" { line = $0; sub(/^int\[\] [a-z]+ [A-Za-z0-9_]+ /, "", line)
    body[$2] = body[$2] "    public static final int[] " $3 " = " line ";\n"; next }
  $2 == "styleable" { body[$2] = body[$2] "    public static final int " $3 " = " $4 ";\n"; next }
  { key = $2 "/" $3
    if (!(key in ids)) { if (!($2 in types)) types[$2] = ++ntypes; ids[key] = sprintf("0x7e%02x%04x", types[$2], ++count[$2]) }
    body[$2] = body[$2] "    public static final int " $3 " = " ids[key] ";\n" }'  > /dev/null
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalnera.barceloog
PROPS
