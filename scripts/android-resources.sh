#!/usr/bin/env bash
# Run by Maven in generate-sources: javac cannot read an aar, so each aar's classes.jar is unpacked
# into target/classes, and Debian's aapt makes the R classes from src/main/res and the libraries' res.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=() packages=top.jimmyzhao.www
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$t/aar/$name" >/dev/null 2>&1 || true
  [ -f "$t/aar/$name/classes.jar" ] && unzip -qo "$t/aar/$name/classes.jar" -x 'META-INF/*' -d "$t/classes" >/dev/null 2>&1
  # the androidx res clash with the support library's in aapt; their classes alone are enough
  case "$name" in androidx.*) continue ;; esac
  if [ -d "$t/aar/$name/res" ]; then
    res+=(-S "$t/aar/$name/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/$name/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$packages" -F "$t/resources.ap_"
