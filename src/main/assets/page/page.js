// Shared by faq.html and tos.html: reads the data URL from the "base" query value, fetches it
// and puts the HTML that render(json) returns into #content.
function escapeHtml(text) {
  return String(text == null ? '' : text).replace(/[&<>"']/g, function (c) {
    return {'&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;'}[c];
  });
}

function queryValue(name) {
  var query = window.location.search.substring(1).split('&');
  for (var i = 0; i < query.length; i++) {
    var pair = query[i].split('=');
    if (decodeURIComponent(pair[0]) === name) {
      return decodeURIComponent((pair[1] || '').replace(/\+/g, ' '));
    }
  }
  return null;
}

function loadData(render) {
  var content = document.getElementById('content');
  var url = queryValue('base');
  if (!url) {
    content.innerHTML = '<p class="note">Alamat data tidak ada.</p>';
    return;
  }
  var request = new XMLHttpRequest();
  request.open('GET', url);
  request.setRequestHeader('Accept', 'application/json');
  request.onload = function () {
    try {
      content.innerHTML = render(JSON.parse(request.responseText));
    } catch (e) {
      content.innerHTML = '<p class="note">Data tidak dapat dibaca.</p>';
    }
  };
  request.onerror = function () {
    content.innerHTML = '<p class="note">Gagal memuat data. Periksa koneksi internet Anda.</p>';
  };
  request.send();
}
